package com.valdelor.panda.shared.calvaza.request

import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.host
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLProtocol
import io.ktor.http.contentType
import io.ktor.http.path
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import app.network.HttpClients

object KtorCalvaZaGatewayTransport: CalvaZaGatewayTransport {
    /** The gateway's server (e.g. http://127.0.0.1:8080) from the system property weread.gateway.host; unset, the host named. */
    private val gatewayHost = System.getProperty("weread.gateway.host")?.let { io.ktor.http.Url(it) }

    /**
     * Returns the raw JSON body so CalvaZaGatewayClient can check upgrade_info and errcode before
     * decoding it into a typed result.
     */
    override suspend fun postGateway(apiKey: String, request: JsonObject?): JsonElement = HttpClients.defaultClient.post {
        method = HttpMethod.Post
        url {
            protocol = URLProtocol.HTTPS
            host = "i.calvaza.qq.com"
            path("api/agent/gateway")
        }
        host = "i.calvaza.qq.com"
        gatewayHost?.let { url.protocol = it.protocol; url.host = it.host; url.port = it.port }
        // The API key is sent as a Bearer token, and no other credential is attached.
        header(HttpHeaders.Authorization, "Bearer $apiKey")
        accept(ContentType.Application.Json)
        contentType(ContentType.Application.Json)
        setBody(request)
    }.body<JsonElement>()
}
