/*
 * Sends one gateway request and turns its JSON reply into a KeyResult. call rejects a blank key,
 * then builds a single JSON object from the endpoint path, a fixed version and the caller's
 * params. It posts that object through the transport and passes the raw reply to parseResponse.
 * parseResponse checks for an upgrade notice first, then a nonzero errcode, and only then decodes
 * the body into Success. Any exception while sending or parsing becomes NetworkError, except
 * cancellation.
 */
package com.valdelor.panda.shared.calvaza.request

import com.valdelor.panda.shared.calvaza.model.CalvaZaUpgradeInfo
import java.util.concurrent.CancellationException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import gateway.ApiError
import gateway.NetworkError
import gateway.UpgradeRequired
import calvaza.serializer.KeyResult
import gateway.Success

class CalvaZaGatewayClient(
    apiKey: String,
    private val transport: CalvaZaGatewayTransport
) {
    private val json: Json = ReportRequestHolder.reportRequest
    /**
     * Trimmed so that a whitespace-only key fails the empty check in call.
     */
    private val apiKey = apiKey.trim()

    suspend fun <T> call(
        endpoint: ApiEndpoint,
        params: Map<String, JsonElement>,
        deserializer: DeserializationStrategy<T>
    ): KeyResult {
        if (apiKey.isEmpty()) {
            return KeyResult.InvalidKey.INSTANCE
        }

        val request = buildJsonObject {
            put("api_name", JsonPrimitive(endpoint.path))
            put("skill_version", JsonPrimitive("1.0.3"))
            // Params are added after the fixed keys, so a param named api_name or skill_version
            // replaces that fixed value.
            params.forEach { (key, value) -> put(key, value) }
        }

        return try {
            val response = transport.postGateway(apiKey, request)
            parseResponse(deserializer, response)
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            NetworkError(error)
        }
    }

    fun <T> parseResponse(
        deserializer: DeserializationStrategy<T>,
        response: JsonElement
    ): KeyResult {
        // A reply that is not an object, such as an array, skips the upgrade and errcode checks.
        val obj = response as? JsonObject
            ?: return Success(json.decodeFromJsonElement(deserializer, response))

        // An upgrade notice from the gateway takes precedence over error codes.
        val upgrade = obj["upgrade_info"]?.let {
            // An upgrade_info that fails to decode is ignored rather than failing the call.
            runCatching {
                json.decodeFromJsonElement(CalvaZaUpgradeInfo.serializer(), it)
            }.getOrNull()
        }
        if (!upgrade?.message.isNullOrEmpty()) {
            return UpgradeRequired(upgrade!!.message)
        }

        // A missing or non-integer errcode counts as 0, so the reply is treated as success.
        val errCode = obj["errcode"]?.jsonPrimitive?.intOrNull ?: 0
        if (errCode != 0) {
            // The message comes from errmsg, then message, then the fixed fallback text.
            val message = obj["errmsg"]?.jsonPrimitive?.contentOrNull
                ?: obj["message"]?.jsonPrimitive?.contentOrNull
                ?: "微信读书接口返回错误"
            return ApiError(errCode, message)
        }

        return Success(json.decodeFromJsonElement(deserializer, response))
    }
}
