/*
 * Decides per request whether credentials go out before any challenge: only requests with the same
 * protocol, host and port as url qualify, whatever their path.
 */
package com.elnerel.backend

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Url

/**
 * 仅当请求与 url 的协议、主机、端口都一致时，才预先发送凭证
 */
class RequestUrlMatcher(
    private val url: Url,
) : (HttpRequestBuilder) -> Boolean {
    override fun invoke(request: HttpRequestBuilder): Boolean {
        val requestUrl = request.url
        return requestUrl.protocol == url.protocol && requestUrl.host == url.host && requestUrl.port == url.port
    }
}
