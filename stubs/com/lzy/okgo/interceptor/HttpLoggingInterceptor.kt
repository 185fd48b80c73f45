// Stand-in for OkGo's logger: hands on to okhttp's HttpLoggingInterceptor, lines to java.util.logging.
package com.lzy.okgo.interceptor

import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor as OkHttpLogger

class HttpLoggingInterceptor(tag: String) : Interceptor {
    enum class Level { NONE, BASIC, HEADERS, BODY }

    private val logger = Logger.getLogger(tag)
    private var colorLevel = java.util.logging.Level.INFO
    private val delegate = OkHttpLogger { logger.log(colorLevel, it) }

    fun setPrintLevel(level: Level) {
        delegate.level = OkHttpLogger.Level.valueOf(level.name)
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain) = delegate.intercept(chain)
}
