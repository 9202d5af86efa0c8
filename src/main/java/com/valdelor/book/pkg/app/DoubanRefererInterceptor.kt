/*
 * Adds a Referer header to Coil image requests whose data, turned into a string, contains the
 * Douban image host, and passes the rebuilt request down the chain. Every other request continues
 * unchanged. The match is a plain substring test, so any data whose text includes that host is
 * treated the same way.
 */
package com.valdelor.book.pkg.app

import coil3.intercept.Interceptor
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageResult

object DoubanRefererInterceptor : Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val request = chain.request

        // Only apply to Douban images
        if (request.data.toString().contains("doubanio.com")) {
            val requestBuilder = request.newBuilder()
            val headersBuilder = NetworkHeaders.Builder()
            headersBuilder.set("Referer", "https://book.douban.com/")
            val headers = headersBuilder.build()
            requestBuilder.httpHeaders(headers)
            val newRequest = requestBuilder.build()

            // withRequest swaps in the rebuilt request, so later interceptors and the fetcher see
            // the header.
            return chain.withRequest(newRequest).proceed()
        }

        return chain.proceed()
    }
}
