/*
 * Declares BridgeWebView as a plain subclass of the X5 WebView with nothing added.
 */
package com.dalnotor.h5game.jsbridge

import android.content.Context
import android.util.AttributeSet
import com.tencent.smtt.sdk.WebView

class BridgeWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
