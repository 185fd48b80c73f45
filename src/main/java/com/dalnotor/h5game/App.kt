/*
 * Sets up process-wide services before any activity runs. Android Q and later load the identifier
 * library while the context is attached. onCreate then builds the preferences helper and the OkGo
 * HTTP client, registers Bugly crash reporting, starts the identifier SDK on Q and later, and
 * finally creates and initializes the channel. The companion object holds this shared state, and
 * activities read App.channel, so onCreate must finish before they use it.
 */
package com.dalnotor.h5game

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import android.util.Log
import com.bun.miitmdid.core.ErrorCode
import com.bun.miitmdid.core.IIdentifierListener
import com.bun.miitmdid.core.JLibrary
import com.bun.miitmdid.core.MdidSdkHelper
import com.bun.miitmdid.supplier.IdSupplier
import com.dalnotor.h5game.bean.AndroidQ
import com.dalnotor.h5game.channel.IChannel
import com.dalnotor.h5game.http.HandleErrorInterceptor
import com.dalnotor.h5game.util.SharedPreferencesUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.smtt.sdk.WebView
import java.util.Calendar
import java.util.logging.Level
import okhttp3.OkHttpClient

class App : Application() {


    /**
     * Process-wide state. The two lateinit fields throw UninitializedPropertyAccessException if
     * read before onCreate assigns them.
     */
    companion object {
        /**
         * 渠道与平台对接
         */
        lateinit var channel: IChannel

        /**
         * SharedPreferences
         */
        lateinit var sp: SharedPreferencesUtils

        /**
         * A single Calendar, created once when the companion loads and shared by every reader.
         */
        val mCalendar: Calendar = Calendar.getInstance()

        /**
         * Stays null until some code assigns it.
         */
        var androidQ: AndroidQ? = null


    }


    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Runs in attachBaseContext, so it comes before the MdidSdkHelper.InitSdk call in
            // onCreate, which uses the same Q-or-later check.
            JLibrary.InitEntry(base)
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned first, so any later step in onCreate can already use it.
        sp = SharedPreferencesUtils(this)

        // 网络请求
        val builder = OkHttpClient.Builder()
        // OkHttp runs application interceptors in the order they are added, so
        // HandleErrorInterceptor sees each call before the logger does.
        builder.addInterceptor(HandleErrorInterceptor())
        val loggingInterceptor = HttpLoggingInterceptor("HttpManagerOkGo")
        // BODY logs full request and response bodies, so only debuggable builds get it.
        loggingInterceptor.setPrintLevel(if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
        loggingInterceptor.setColorLevel(Level.INFO)
        builder.addInterceptor(loggingInterceptor)
        OkGo.getInstance().init(this)
            .setOkHttpClient(builder.build())

        // 腾讯crash工具 Bugly
        val strategy = CrashReport.UserStrategy(this)
        // Bugly attaches the returned map to the crash report, so every report carries the X5
        // WebView crash message.
        strategy.setCrashHandleCallback(object : CrashReport.CrashHandleCallback() {
            override fun onCrashHandleStart(
                crashType: Int,
                errorType: String?,
                errorMessage: String?,
                errorStack: String?
            ): MutableMap<String, String> {
                val map = LinkedHashMap<String, String>()
                val x5CrashInfo: String = WebView.getCrashExtraMessage(this@App)
                map["x5CrashInfo"] = x5CrashInfo
                return map
            }
        })
        CrashReport.initCrashReport(
            this, "YOUR_BUGLY_APP_ID", true, strategy
        )


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val listener = object : IIdentifierListener {
                override fun OnSupport(isSupport: Boolean, supplier: IdSupplier?) {
                }
            }
            // The SDK returns a status code at once. The listener that would receive the
            // identifiers is empty, and any code not matched below is not logged.
            val nRes = MdidSdkHelper.InitSdk(
                this,
                true,
                listener
            )
            if (nRes == ErrorCode.INIT_ERROR_DEVICE_NOSUPPORT) {
                Log.e("TAG_DEVICE_ID", "不支持的设备")
            } else if (nRes == ErrorCode.INIT_ERROR_LOAD_CONFIGFILE) {
                Log.e("TAG_DEVICE_ID", "加载配置文件出错")
            } else if (nRes == ErrorCode.INIT_ERROR_MANUFACTURER_NOSUPPORT) {
                //不支持的设备厂商
                Log.e("TAG_DEVICE_ID", "不支持的设备厂商")
            } else if (nRes == ErrorCode.INIT_ERROR_RESULT_DELAY) {
                Log.e(
                    "TAG_DEVICE_ID",
                    "获取接口是异步的，结果会在回调中返回，回调执行的回调可能在工作线程"
                )
            } else if (nRes == ErrorCode.INIT_HELPER_CALL_ERROR) {
                Log.e("TAG_DEVICE_ID", "反射调用出错")
            }
        }

        // Comes last, after networking and crash reporting are ready.
        channel = ChannelModule().provideChannel()
        channel.init(this)
    }




}
