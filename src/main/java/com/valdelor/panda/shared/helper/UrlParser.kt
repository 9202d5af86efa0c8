/*
 * Splits a URL string into scheme, host part and query.
 */
package com.valdelor.panda.shared.helper

object UrlParser {
    /**
     * 解析URL字符串为ClockSource对象
     */
    fun parseUrl(urlString: String): ClockSource {
        val schemeEnd = urlString.indexOf("://")
        if (schemeEnd == -1) {
            // A string without "://" yields all three fields as null.
            return ClockSource(null, null, null)
        }

        val scheme = urlString.substring(0, schemeEnd)
        val remaining = urlString.substring(schemeEnd + 3)

        // 分离query参数
        val queryStart = remaining.indexOf('?')
        val (host, query) = if (queryStart != -1) {
            remaining.substring(0, queryStart) to remaining.substring(queryStart + 1)
        } else {
            remaining to null
        }

        return ClockSource(scheme, host, query)
    }
}
