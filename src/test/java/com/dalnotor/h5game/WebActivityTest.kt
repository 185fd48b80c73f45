/*
 * Robolectric tests. Starting WebActivity must load App.channel.url, keep the screen on, post
 * device info to a MockWebServer without logging the form, and hide navigation on focus. OkGo's
 * client must throw on an error status, and lifecycle events must reach the channel.
 */
package com.dalnotor.h5game

import android.content.Intent
import android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import com.dalnotor.h5game.channel.IChannel
import com.dalnotor.h5game.jsbridge.BridgeWebView
import com.dalnotor.h5game.ui.WebActivity
import com.dalnotor.h5game.util.deviceInfoUrl
import com.dalnotor.h5gameupdate.R
import com.lzy.okgo.OkGo
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit.SECONDS
import java.util.logging.Logger
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    /**
     * As a rule, the server starts before each test and shuts down after it.
     */
    @get:Rule
    val server = MockWebServer()

    @Before
    fun pointUploadAtServer() {
        // Runs after the rule has started the server, so the upload goes to its live address.
        deviceInfoUrl = server.url("/device").toString()
    }

    @Test
    fun startShowsGameUploadsDeviceInfoAndHidesNavigation() {
        server.enqueue(MockResponse())
        val logged = StringBuilder()
        // Gathers every record of the HttpManagerOkGo logger; returning true still publishes each
        // one.
        Logger.getLogger("HttpManagerOkGo").setFilter { logged.append(it.message); true }
        val activity = Robolectric.buildActivity(WebActivity::class.java).setup().get()
        assertEquals(App.channel.url, activity.findViewById<BridgeWebView>(R.id.webView)!!.url)
        assertTrue(activity.window.attributes.flags and FLAG_KEEP_SCREEN_ON != 0)
        // Waits up to five seconds because the upload is enqueued asynchronously. On timeout this
        // gives null, and the !! then fails the test.
        val request = server.takeRequest(5, SECONDS)!!
        assertEquals("POST", request.method)
        assertTrue(request.body.readUtf8().contains("model="))
        assertTrue("model=" !in logged)
        activity.onWindowFocusChanged(true)
        assertTrue(activity.window.decorView.systemUiVisibility and SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0)
    }

    @Test(expected = IOException::class)
    fun errorStatusFailsTheCall() {
        server.enqueue(MockResponse().setResponseCode(500))
        OkGo.getInstance().okHttpClient.newCall(Request.Builder().url(server.url("/")).build()).execute()
    }

    @Test
    fun lifecycleReachesChannel() {
        val calls = mutableListOf<String>()
        // The proxy records each IChannel method called and answers null except for getUrl, which
        // is url's getter. Null suits the other methods since they return Unit.
        App.channel = Proxy.newProxyInstance(IChannel::class.java.classLoader, arrayOf(IChannel::class.java)) { _, method, _ ->
            calls += method.name
            if (method.name == "getUrl") "https://h5.game.example/" else null
        } as IChannel
        Robolectric.buildActivity(WebActivity::class.java).setup().pause().stop().restart().resume()
            .newIntent(Intent()).pause().stop().destroy()
        val forwarded = listOf("onCreate", "setListener", "onResume", "onRestart", "onPause", "onStop", "handleIntent", "onDestroy")
        // containsAll ignores order and repeats, so each hook only needs to be reached once; the
        // message shows the actual calls.
        assertTrue(calls.toString(), calls.containsAll(forwarded))
    }
}
