package com.valdelor.book.pkg.app

import coil3.intercept.f_2
import coil3.intercept.g_2
import coil3.network.k_2
import coil3.network.n_2
import coil3.request.h_2

object DoubanRefererInterceptor : f_2 {
    override suspend fun a(chain: g_2): Any? {
        val request = chain.d

        // Only apply to Douban images
        if (request.b.toString().contains("doubanio.com")) {
            val requestBuilder = h_2.a(request)
            val headersBuilder = n_2()
            headersBuilder.b("Referer", "https://book.douban.com/")
            val headers = headersBuilder.a()
            requestBuilder.b().b(k_2.b, headers)
            val newRequest = requestBuilder.a()

            // Validate the new request against the previous interceptor before continuing
            var index = chain.c
            // At index 0 there is no earlier interceptor, so this step is skipped.
            if (index > 0) {
                index--
                chain.a(newRequest, chain.b[index] as f_2)
            }
            return g_2.b(chain, 0, newRequest, 5).c()
        }

        // Requests to any other host continue through the chain unchanged.
        return chain.c()
    }
}
