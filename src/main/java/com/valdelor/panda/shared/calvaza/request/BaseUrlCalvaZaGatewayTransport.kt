package com.valdelor.panda.shared.calvaza.request

import app.network.HttpClients
import io.ktor.client.call.body
import io.ktor.client.request.accept
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * Posts gateway requests to the server that the app's settings name (AppSettings.calvazaApiBaseUrl),
 * at the same path and with the same headers as KtorCalvaZaGatewayTransport.
 */
class BaseUrlCalvaZaGatewayTransport(private val baseUrl: String) : CalvaZaGatewayTransport {
    override suspend fun postGateway(apiKey: String, request: JsonObject?): JsonElement =
        HttpClients.defaultClient.post("${baseUrl.trimEnd('/')}/api/agent/gateway") {
            header(HttpHeaders.Authorization, "Bearer $apiKey")
            accept(ContentType.Application.Json)
            contentType(ContentType.Application.Json)
            setBody(request)
        }.body<JsonElement>()
}

/** The gateway at baseUrl, or KtorCalvaZaGatewayTransport's built-in server when baseUrl is blank. */
fun gatewayTransport(baseUrl: String?): CalvaZaGatewayTransport =
    if (baseUrl.isNullOrBlank()) KtorCalvaZaGatewayTransport else BaseUrlCalvaZaGatewayTransport(baseUrl)
