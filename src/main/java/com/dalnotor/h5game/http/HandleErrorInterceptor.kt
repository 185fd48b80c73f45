/*
 * Turns any status outside 200–299 into an IOException naming the code and URL, after closing the
 * response so its connection is released.
 */
package com.dalnotor.h5game.http

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class HandleErrorInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} ${response.request.url}")
        }
        return response
    }
}
