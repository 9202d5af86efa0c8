/*
 * Sends one authenticated call to the Lark open API and returns the response's "data" object.
 * requestData builds the URL from the brand's open endpoint, the path and the query. It then
 * fetches a user or tenant token from LarkAuthClient and sends the request through the shared
 * HttpClient. Each call logs a start line and then a success, failed, api-error or exception line,
 * with base, table and record IDs masked. An HTTP status of 400 or above, or a nonzero "code" in
 * the body, is thrown as LarkApiException.
 */
package com.valdelor.justlark.core

import com.valdelor.justlark.auth.LarkAuthClient
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.appendEncodedPathSegments
import io.ktor.http.contentType
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.time.TimeSource
import util.AppUtils.maskSecret
import util.AppUtils.redactSecrets
import util.AppUtils.truncateText

class LarkApiClient(
    private val config: LarkConfig,
    private val auth: LarkAuthClient,
    private val httpClient: HttpClient
) {
  suspend fun requestData(
        method: HttpMethod,
        path: String,
        identity: LarkIdentity,
        query: Map<String, Any?> = emptyMap(),
        body: JsonElement? = null,
        headers: Map<String, String> = emptyMap()
    ): JsonObject {
        val baseUrl = com.patrykandpatrick.vico.views.common.larkEndpoints(config.brand).open
        val url = URLBuilder(baseUrl).apply {
            // Add the request path segments to the base URL
            appendEncodedPathSegments(path.trimStart('/').split('/'))
            // Null values are skipped, and an Iterable or Array becomes repeated parameters with
            // null elements dropped, so ids=listOf(1, null, 2) gives ids=1&ids=2.
            query.forEach { (key, value) ->
                when (value) {
                    null -> Unit
                    is Iterable<*> -> value.forEach {
                        if (it != null) parameters.append(key, it.toString())
                    }
                    is Array<*> -> value.forEach {
                        if (it != null) parameters.append(key, it.toString())
                    }
                    else -> parameters.append(key, value.toString())
                }
            }
        }.buildString()

        val queryLog = query.entries
            .filter { (_, value) -> value != null }
            .joinToString("&") { (key, value) -> "$key=${truncateText(500, value.toString())}" }
        val targetLog = buildString {
            // Each regex masks the segment after /bases/, /tables/ or /records/ up to the next
            // slash or '?', so /bases/A/tables/B logs both IDs through maskSecret.
            append(
                path.replace(Regex("(/bases/)([^/?]+)")) { "${it.groupValues[1]}${maskSecret(it.groupValues[2])}" }
                    .replace(Regex("(/tables/)([^/?]+)")) { "${it.groupValues[1]}${maskSecret(it.groupValues[2])}" }
                    .replace(Regex("(/records/)([^/?]+)")) { "${it.groupValues[1]}${maskSecret(it.groupValues[2])}" }
            )
            if (queryLog.isNotBlank()) append("?").append(truncateText(500, queryLog))
        }
        val startMark = TimeSource.Monotonic.markNow()
        JustLarkLogger.info("[http][start] method=${method.value} identity=$identity target=$targetLog body=-")

        // Set once a failed response has been logged, so it is not logged again as an exception
        var reported = false
        try {
            val token = when (identity) {
                // User calls use the token for the configured default user open ID; bot calls use
                // the tenant token.
                LarkIdentity.User -> auth.getValidUserAccessToken(auth.config.defaultUserOpenId)
                LarkIdentity.Bot -> auth.getTenantAccessToken()
            }
        val response = httpClient.request(url) {
            this.method = method
            header(HttpHeaders.Authorization, "Bearer $token")
            // Only base v3 paths also carry the app ID header.
            if (path.startsWith("/open-apis/base/v3")) {
                header("X-App-Id", config.appId)
            }
            // Caller headers are added after the default ones.
            headers.forEach { (key, value) -> header(key, value) }
            if (body != null) {
                contentType(ContentType.Application.Json)
                setBody(body.toString())
            }
        }
        // The body is read as text before the status check, so error logs and exceptions can
        // include it.
        val text = response.body<String>()
        val logId = response.headers["x-tt-logid"]
        val status = response.status.value
        val elapsed = startMark.elapsedNow().inWholeMilliseconds
        // For HTTP errors the exception code is the status, and a blank body becomes a message
        // such as "HTTP 404".
        if (status >= 400) {
            reported = true
            JustLarkLogger.error("[http][failed] method=${method.value} status=$status identity=$identity target=$targetLog logId=${logId.orEmpty()} elapsedMs=$elapsed body=${truncateText(1_500, redactSecrets(text))}")
            throw LarkApiException(
                code = status,
                message = text.ifBlank { "HTTP $status" },
                logId = logId
            )
        }
        val json = LarkClientHolder.client.parseToJsonElement(text).jsonObject
        // A missing or non-integer "code" counts as 0, which means success.
        val code = json["code"]?.jsonPrimitive?.intOrNull ?: 0
        if (code != 0) {
            val message = extractErrorMessage(json)
            // The detail prefers "error" and falls back to "data".
            val errorDetail = json["error"] ?: json["data"]
            reported = true
            JustLarkLogger.error("[http][api-error] method=${method.value} code=$code message=${redactSecrets(message)} identity=$identity target=$targetLog logId=${logId.orEmpty()} elapsedMs=$elapsed body=${truncateText(1_500, redactSecrets(text))}")
            throw LarkApiException(
                code = code,
                message = message,
                detail = errorDetail,
                logId = logId
            )
        }
        JustLarkLogger.info("[http][success] method=${method.value} status=$status code=$code identity=$identity target=$targetLog logId=${logId.orEmpty()} elapsedMs=$elapsed body=-")
        // If "data" is missing or not an object, an empty object is returned.
        return (json["data"] as? JsonObject) ?: buildJsonObject { }
        } catch (error: Throwable) {
            if (!reported) {
                JustLarkLogger.error("[http][exception] method=${method.value} identity=$identity target=$targetLog elapsedMs=${startMark.elapsedNow().inWholeMilliseconds} error=${redactSecrets(error.message.orEmpty())}")
            }
            throw error
        }
    }

    /**
     * Returns the first non-null text among data.error.message, msg and error_description, and
     * otherwise a fixed fallback; a JSON null value counts as absent.
     */
    private fun extractErrorMessage(json: JsonObject): String {
        val data = json["data"] as? JsonObject
        val dataError = data?.get("error")?.jsonObjectOrNull()
        dataError?.get("message")?.jsonPrimitive?.contentOrNull?.let { return it }
        json["msg"]?.jsonPrimitive?.contentOrNull?.let { return it }
        json["error_description"]?.jsonPrimitive?.contentOrNull?.let { return it }
        return "Lark API error"
    }

    /**
     * Yields null instead of throwing when the element is not a JSON object.
     */
    private fun JsonElement.jsonObjectOrNull(): JsonObject? = runCatching { jsonObject }.getOrNull()
}
