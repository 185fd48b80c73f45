// Stand-in for the ShWebView helper: sets up an X5 web view, hides the placeholder once the page loads.
package com.jiuwangame.rxhj.webview

import android.view.View
import android.widget.ImageView
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

class ShWebView {
    class Builder {
        private var webView: WebView? = null
        private var url = ""
        private var placeholder: ImageView? = null

        fun webView(webView: WebView?) = apply { this.webView = webView }

        fun url(url: String) = apply { this.url = url }

        fun addIvPlaceholder(placeholder: ImageView?) = apply { this.placeholder = placeholder }

        fun build() {
            val view = webView ?: return
            view.settings.setJavaScriptEnabled(true)
            view.settings.setDomStorageEnabled(true)
            view.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    placeholder?.visibility = View.GONE
                }
            }
            view.loadUrl(url)
        }
    }
}
