package com.evdavex.mojito.http.log

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Logs each HTTP call through [printer]: the request line at REQUEST, the response status and
 * time at RESPONSE, both at ALL.
 */
class LogInterceptor(
    private val level: Level = Level.ALL,
    private val printer: LogPrinter = LogPrinter(),
) : Interceptor {

    enum class Level { NONE, REQUEST, RESPONSE, ALL }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (level == Level.REQUEST || level == Level.ALL) {
            printer.print("--> ${request.method} ${request.url}")
        }
        val start = System.nanoTime()
        val response = chain.proceed(request)
        if (level == Level.RESPONSE || level == Level.ALL) {
            val tookMs = (System.nanoTime() - start) / 1_000_000
            printer.print("<-- ${response.code} ${request.url} (${tookMs}ms)")
        }
        return response
    }
}
