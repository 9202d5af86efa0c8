/*
 * Sets up Ktor requests for the calvaza.qq.com web API. configureCalvaZaRequest builds an HTTPS
 * URL from a host, an encoded path and optional query parameters, then adds browser-like headers,
 * the cookie and a user agent. configureCalvaZaRequestDefaults only fills in the fixed host. When
 * the weread.web.host system property is set, its protocol, host and port replace the URL's.
 */
package com.valdelor.panda.shared.data.service

import com.valdelor.panda.shared.platform.AppPlatform

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.host
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.ParametersBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.encodedPath

import util.isAndroid

object CalvaZaRequestConfig {

    /** The web API's server (e.g. http://127.0.0.1:8080) from the system property weread.web.host; unset, the host named. */
    private val webHost = System.getProperty("weread.web.host")?.let { io.ktor.http.Url(it) }

    @JvmStatic
    fun HttpRequestBuilder.configureCalvaZaRequest(
        path: String,
        host: String,
        cookie: String?,
        urlBlock: ((ParametersBuilder) -> Unit)? = null,
    ) {
        // Query parameters from urlBlock are added before the path is set; a null block leaves the
        // query empty.
        url {
            protocol = URLProtocol.HTTPS
            this.host = host
            urlBlock?.invoke(parameters)
            encodedPath = path
        }
        this.host = host
        webHost?.let { url.protocol = it.protocol; url.host = it.host; url.port = it.port }
        header("origin", "https://calvaza.qq.com")
        header("referer", "https://calvaza.qq.com")
        header("Accept-Language", "zh-CN,zh;q=0.9,en;q=0.8")
        header("accept", "application/json, text/plain, */*")
        header("Content-Type", "application/json; charset=utf-8")
        // Ktor's header skips a null value, so a null cookie adds no Cookie header.
        header(HttpHeaders.Cookie, cookie)

        // Both branches present a desktop Chrome browser: Windows when isAndroid reports true,
        // macOS otherwise.
        if (AppPlatform.ANDROID.isAndroid()) {
            headers[HttpHeaders.UserAgent] =
                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/114.0.0.0 Safari/537.36"
        } else {
            headers[HttpHeaders.UserAgent] =
                "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/109.0.0.0 Safari/537.36"
        }
        accept(ContentType.parse("application/json, text/plain, */*"))
        contentType(ContentType.parse("application/json; charset=utf-8"))
    }

    /**
     * Fixes the host to calvaza.qq.com with no query parameters. With the default cookie of null,
     * no Cookie header is sent.
     */
    @JvmStatic
    fun HttpRequestBuilder.configureCalvaZaRequestDefaults(
        path: String,
        cookie: String? = null,
    ) {
        configureCalvaZaRequest(
            path = path,
            host = "calvaza.qq.com",
            cookie = cookie
        )
    }
}
