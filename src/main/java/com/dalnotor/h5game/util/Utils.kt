/*
 * Two helpers. One hides the navigation bar in sticky immersive mode. The other posts the device
 * brand, model and Android release as a form to deviceInfoUrl through OkGo's shared OkHttpClient,
 * without waiting for the reply.
 */
package com.dalnotor.h5game.util

import android.app.Activity
import android.os.Build
import android.util.Log
import android.view.View
import android.view.Window
import com.lzy.okgo.OkGo
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

/**
 * Mutable; WebActivityTest points it at a MockWebServer.
 */
var deviceInfoUrl = "https://h5.game.example/api/device"

fun hideSystemNavigationBar(window: Window) {
    // Assigns rather than adds flags, so any system UI flags set earlier are cleared.
    window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
}

fun Activity.uploadDeviceInfo() {
    val form = FormBody.Builder().add("brand", Build.BRAND).add("model", Build.MODEL)
        .add("release", Build.VERSION.RELEASE).build()
    OkGo.getInstance().okHttpClient.newCall(Request.Builder().url(deviceInfoUrl).post(form).build())
        .enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Log.e("uploadDeviceInfo", "upload failed", e)
            }

            // Closes the body unread; only a failed call is logged.
            override fun onResponse(call: Call, response: Response) = response.close()
        })
}
