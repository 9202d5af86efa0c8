package com.valdelor.panda.shared.calvaza.request

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/** Sends one gateway request with the API key and returns the raw JSON answer. */
interface CalvaZaGatewayTransport : ApiMarker {
    suspend fun postGateway(apiKey: String, request: JsonObject?): JsonElement
}
