/*
 * Full-screen activity that shows the H5 game in a BridgeWebView at the URL supplied by
 * App.channel, and keeps the screen on. It forwards each lifecycle callback, each new intent and
 * each activity result to App.channel, so the channel SDK follows this activity's state. It also
 * registers itself as the channel's listener for pay, login and logout events.
 */
package com.dalnotor.h5game.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import com.jiuwangame.rxhj.webview.ShWebView
import com.dalnotor.h5game.App
import com.dalnotor.h5game.channel.ChannelListener
import com.dalnotor.h5game.channel.LoginResult
import com.dalnotor.h5game.jsbridge.BridgeWebView
import com.dalnotor.h5game.util.AndroidBug5497Workround
import com.dalnotor.h5game.util.hideSystemNavigationBar
import com.dalnotor.h5game.util.uploadDeviceInfo
import com.dalnotor.h5gameupdate.R
import com.sh.loadingdialog.LoadingDialog

class WebActivity : BaseActivity(), ChannelListener {
    private val GAME_URL: String = "https://h5.game.example/#/play"
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Device info is uploaded once per activity creation, before the web view is built.
        uploadDeviceInfo()
        initWebView()
        // Applied after setContentView, because the workaround works on the layout that is now
        // set.
        AndroidBug5497Workround.assistActivity(this)

        // The channel gets onCreate before this activity becomes its listener, so callbacks fired
        // during channel setup do not reach it.
        App.channel.onCreate(this)
        App.channel.setListener(this)
    }


    override fun onResume() {
        super.onResume()
        App.channel.onResume(this)
    }

    override fun onRestart() {
        super.onRestart()
        App.channel.onRestart(this)
    }

    override fun onPause() {
        super.onPause()
        App.channel.onPause(this)
    }

    override fun onStop() {
        super.onStop()
        App.channel.onStop(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        App.channel.onDestroy(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Intents delivered to an existing instance go to the channel as well, because onCreate
        // does not run again for them.
        App.channel.handleIntent(intent)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results from activities the channel SDK starts come back here and are passed straight
        // on.
        App.channel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus change, whether focus is gained or lost, and hides the navigation
        // bar each time.
        hideSystemNavigationBar(window)
    }

    private fun initWebView() {
        // The !! throws if the layout has no webView id. The background is cleared before the
        // builder sets up the page.
        findViewById<BridgeWebView>(R.id.webView)!!.setBackgroundColor(Color.TRANSPARENT)
        ShWebView.Builder()
            .webView(findViewById<BridgeWebView>(R.id.webView))
            .url(App.channel.url)
            .addIvPlaceholder(findViewById<ImageView>(R.id.iv_placeholder))
            .build()
    }


    override fun onPaySuccess() {

    }

    override fun onPayFail(msg: String) {

    }

    override fun onPayCancel() {

    }

    override fun onLoginSuccess(loginResult: LoginResult) {

    }

    override fun onLoginFail(msg: String, code: Int) {

    }

    override fun onLogout() {

    }


}
