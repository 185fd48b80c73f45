// Stand-in for OkGo (not served): one instance holding the app's OkHttpClient.
package com.lzy.okgo

import android.app.Application
import okhttp3.OkHttpClient

class OkGo private constructor() {
    private lateinit var client: OkHttpClient
    val okHttpClient: OkHttpClient get() = client

    fun init(app: Application) = this

    fun setOkHttpClient(okHttpClient: OkHttpClient) = apply { client = okHttpClient }

    companion object {
        private val instance = OkGo()
        fun getInstance() = instance
    }
}
