/*
 * Builds a Ktor HttpClient on the CIO engine, configured from the WebDAV config and its parsed
 * base URL.
 */
package com.elnerel.backend

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import util.parseUrl

/**
 * 默认 WebDAV HttpClient 工厂。
 */
fun createDefaultWebDavHttpClient(config: WebDavBackendConfig): HttpClient {
    // 解析 baseUrl，供客户端配置使用
    val baseUrl = parseUrl(config.baseUrl)
    return HttpClient(CIO, WebDavClientConfigurator(config, baseUrl))
}
