/*
 * Obtains and manages Lark access tokens: a device-authorization flow for users, refresh of stored
 * user tokens, and an app-level tenant token cached in memory. A user login runs
 * requestDeviceAuthorization, then pollDeviceToken until the user approves, then
 * completeDeviceLogin, which looks up the user and saves the token to the repository.
 * getValidUserAccessToken later reads that stored token, refreshes it near expiry, and throws
 * NeedUserAuthorizationException when a full sign-in is needed again. Form posts go through
 * postForm; the tenant-token and user-info calls use httpClient directly. Every request logs its
 * start, its outcome and the elapsed time, with the URL shortened and the response body redacted.
 */
package com.valdelor.justlark.auth

import util.AppUtils.redactSecrets
import util.AppUtils.truncate
import com.valdelor.justlark.core.JustLarkLogger
import com.valdelor.justlark.core.LarkApiException
import com.valdelor.justlark.core.LarkClientHolder
import com.valdelor.justlark.core.LarkConfig
import com.patrykandpatrick.vico.views.common.larkEndpoints
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import kotlinx.coroutines.delay
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlin.time.Clock
import kotlin.time.DurationUnit
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource
import kotlin.time.toDuration

@OptIn(ExperimentalEncodingApi::class, ExperimentalTime::class)
class LarkAuthClient(
    val config: LarkConfig,
    private val tokenStore: UserTokenRepository,
    private val httpClient: HttpClient,
) {
    /**
     * Used as the JSON codec for every encode, decode and parse in this class.
     */
    private val json = LarkClientHolder.client
    /**
     * Holds the last tenant token and its absolute expiry in epoch milliseconds; only
     * getTenantAccessToken reads or writes it.
     */
    private var tenantTokenCache: CachedTenantToken? = null

    suspend fun requestDeviceAuthorization(scope: String): DeviceAuthorization {
        val urls = larkEndpoints(config.brand)
        // Splits on commas and whitespace and drops empty pieces, so "a,b  c" becomes [a, b, c];
        // with offline_access appended below, the form sends "a b c offline_access". It is
        // appended even if the caller already listed it.
        val scopesArray = scope.split(',', ' ', '\n', '\t', '\r')
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toMutableList()

        // 添加均需要的 offline_access scope
        scopesArray.add("offline_access")
        val scopeString = scopesArray.joinToString(" ")

        // 注意：accounts host 的授权端点，不是 open host 的。
        val url = "${urls.accounts}/oauth/v1/device_authorization"
        // Basic auth is used only on this call. postForm returns API-level error payloads without
        // throwing, so throwIfError makes this method fail on them.
        val payload = postForm(
            url = url,
            form = mapOf(
                "client_id" to config.appId,
                "scope" to scopeString
            ),
            basicAuth = true
        )
        payload.throwIfError("device authorization failed")
        return json.decodeFromJsonElement<DeviceAuthorization>(payload)
    }

    suspend fun pollDeviceToken(deviceCode: String, interval: Int, expiresIn: Int): DeviceFlowToken {
        val urls = larkEndpoints(config.brand)
        val url = "${urls.open}/open-apis/authen/v2/oauth/token"

        // Elapsed time is measured in whole seconds from this start, so expiresIn is treated as
        // seconds.
        val start = Clock.System.now().epochSeconds
        // 确保轮询间隔至少为 1 秒
        var pollInterval = if (interval < 1) 1 else interval

        while (true) {
            val elapsed = Clock.System.now().epochSeconds - start
            // The deadline check runs before each sleep, so one more request can still be sent
            // after the window has passed.
            if (elapsed >= expiresIn) {
                throw IllegalStateException("设备授权超时")
            }

            delay(pollInterval.toDuration(DurationUnit.SECONDS))

            val payload = postForm(
                url = url,
                form = mapOf(
                    "grant_type" to "urn:ietf:params:oauth:grant-type:device_code",
                    "device_code" to deviceCode,
                    "client_id" to config.appId,
                    "client_secret" to config.appSecret
                ),
                basicAuth = false
            )
            // Success needs both no "error" field and an "access_token" field. A payload with
            // neither falls through to the else branch below and is reported as a polling failure.
            val error = payload["error"].contentOrNull()
            if (error != null || payload["access_token"] != null) {
                 if (error == null) {
                     return json.decodeFromJsonElement<DeviceFlowToken>(payload)
                 }
            }
            when (error) {
                "authorization_pending" -> {
                    // 继续下一轮轮询
                }
                "slow_down" -> {
                    // slow_down 时增加间隔 5 秒，上限 60 秒
                    pollInterval = (pollInterval + 5).let { if (it > 60) 60 else it }
                }
                "access_denied" -> throw IllegalStateException(payload.errorMessage("用户拒绝授权"))
                "expired_token", "invalid_grant" -> throw IllegalStateException(payload.errorMessage("设备码已过期"))
                else -> throw IllegalStateException(payload.errorMessage("授权轮询失败"))
            }
        }
    }

    suspend fun refreshUserAccessToken(token: StoredUserAccessToken): StoredUserAccessToken {
        // refreshExpiresAt is compared against epoch milliseconds from now(), so a refresh token
        // past its lifetime is never sent to the server.
        if (now() >= token.refreshExpiresAt) {
            tokenStore.refreshToken(token.appId, token.userOpenId)
            // 交给上层标记用户需要重新完整实名认证
            throw NeedUserAuthorizationException(token.userOpenId)
        }
        val urls = larkEndpoints(config.brand)
        val url = "${urls.open}/open-apis/authen/v2/oauth/token"
        val payload = postForm(
            url = url,
            form = mapOf(
                "grant_type" to "refresh_token",
                "refresh_token" to token.refreshToken,
                "client_id" to config.appId,
                "client_secret" to config.appSecret
            ),
            basicAuth = false
        )
        payload.throwIfError("refresh token failed")
        val refreshed = json.decodeFromJsonElement<DeviceFlowToken>(payload)
        val current = now()
        val newToken = token.copy(
            accessToken = refreshed.accessToken,
            refreshToken = refreshed.refreshToken.ifEmpty { token.refreshToken },
            expiresAt = current + refreshed.expiresIn * 1000L,
            refreshExpiresAt = current + refreshed.refreshTokenExpiresIn * 1000L,
            scope = refreshed.scope.ifEmpty { token.scope }
        )
        // The refreshed token is saved before it is returned, so the next fetchToken sees it.
        // Fields not listed in copy, such as grantedAt, are kept.
        tokenStore.saveToken(newToken)
        return newToken
    }

    suspend fun getValidUserAccessToken(openId: String?): String {
        val appId = config.appId
        val userOpenId = openId
            ?: throw NeedUserAuthorizationException(null)
        val token = tokenStore.fetchToken(appId, userOpenId)
            ?: throw NeedUserAuthorizationException(userOpenId)
        val current = now()
        val state = when {
            // The access token counts as valid only until five minutes before expiry. For example,
            // with expiresAt 1,000,000 and current 700,001, the check 700,001 < 700,000 fails, so
            // the token is refreshed if refreshExpiresAt is still ahead.
            current < token.expiresAt - 5 * 60 * 1000 -> UserTokenStatus.Valid
            current < token.refreshExpiresAt -> UserTokenStatus.NeedsRefresh
            else -> UserTokenStatus.Expired
        }
        return when (state) {
            UserTokenStatus.Valid -> token.accessToken
            // Refresh performs a network call and saves the new token before its access token is
            // returned.
            UserTokenStatus.NeedsRefresh -> refreshUserAccessToken(token).accessToken
            UserTokenStatus.Expired -> {
                tokenStore.refreshToken(appId, userOpenId)
                throw NeedUserAuthorizationException(userOpenId)
            }
        }
    }

    suspend fun completeDeviceLogin(token: DeviceFlowToken): LoginResult {
        // The fresh access token is used to look up the user, whose openId becomes the key,
        // together with appId, under which the token is stored.
        val userInfo = getUserInfo(token.accessToken)
        val current = now()
        val storedToken = StoredUserAccessToken(
            userOpenId = userInfo.openId,
            appId = config.appId,
            accessToken = token.accessToken,
            refreshToken = token.refreshToken,
            expiresAt = current + token.expiresIn * 1000L,
            refreshExpiresAt = current + token.refreshTokenExpiresIn * 1000L,
            scope = token.scope,
            grantedAt = current
        )
        tokenStore.saveToken(storedToken)
        return LoginResult(
            user = userInfo,
            token = storedToken
        )
    }

    // ------------------------ 常量与工具函数 ------------------------

    companion object {
        /**
         * Margin subtracted from the tenant token expiry, so a token is treated as expired one
         * minute early.
         */
        private const val TOKEN_CACHE_SKEW_MS = 60 * 1000L
        /**
         * Maximum number of characters of a redacted response body written to the log.
         */
        private const val MAX_LOG_BODY_LENGTH = 1500
    }

    /**
     * Epoch milliseconds; every stored expiry in this class uses this unit.
     */
    private fun now(): Long = Clock.System.now().toEpochMilliseconds()

    // ------------------------ 令牌获取 ------------------------

    @Throws(LarkApiException::class)
    suspend fun getTenantAccessToken(): String {
        // Captured before the request, so the cached expiry is counted from when the request
        // started.
        val now = now()

        val cached = tenantTokenCache
        // 提前 1 分钟判定过期。
        if (cached != null && now < cached.expiresAt - TOKEN_CACHE_SKEW_MS) {
            JustLarkLogger.info("[auth][cache-hit] target=/open-apis/auth/v3/tenant_access_token/internal")
            return cached.token
        }

        val urls = larkEndpoints(config.brand)
        val url = "${urls.open}/open-apis/auth/v3/tenant_access_token/internal"
        // Unlike the form posts, this endpoint takes a JSON body serialized from
        // TenantTokenRequest.
        val body = json.encodeToString(
            TenantTokenRequest(appId = config.appId, appSecret = config.appSecret)
        )
        val started = TimeSource.Monotonic.markNow()
        JustLarkLogger.info("[auth][start] method=POST target=${maskUrl(url)} body=-")
        val response = httpClient.request {
            url(url)
            method = HttpMethod.Post
            header(HttpHeaders.ContentType, "application/json")
            setBody(body)
        }
        val raw = response.body<String>()
        val elapsed = started.elapsedNow().inWholeMilliseconds
        if (response.status.value >= 400) {
            JustLarkLogger.error(
                "[auth][failed] method=POST status=${response.status.value} target=${maskUrl(url)} " +
                    "elapsedMs=$elapsed body=${truncateForLog(raw)}"
            )
            // A blank error body is replaced with "HTTP <status>", so the exception message is
            // never empty.
            throw LarkApiException(response.status.value, raw.ifBlank { "HTTP ${response.status.value}" })
        }
        val result = json.decodeFromString<TenantTokenResponse>(raw)
        if (result.code != 0) {
            // Only the redacted message is logged; the exception keeps the original msg.
            val safeMessage = result.msg.redactSecrets()
            JustLarkLogger.error(
                "[auth][api-error] method=POST code=${result.code} message=$safeMessage " +
                    "target=${maskUrl(url)} elapsedMs=$elapsed body=${truncateForLog(raw)}"
            )
            throw LarkApiException(result.code, result.msg)
        }
        JustLarkLogger.info(
            "[auth][success] method=POST status=${response.status.value} code=${result.code} " +
                "target=${maskUrl(url)} elapsedMs=$elapsed body=-"
        )
        // The lifetime is at least 60 seconds. Because that equals the cache margin, a token
        // returned with an expire below 60 is cached with expiresAt exactly one margin ahead and
        // is never served from the cache. An expire of 7200 is cached for 7,200,000 ms and served
        // until 60,000 ms before that.
        val ttlSeconds = if (result.expire < 60) 60 else result.expire
        tenantTokenCache = CachedTenantToken(
            token = result.tenantAccessToken,
            expiresAt = now + ttlSeconds * 1000L
        )
        return result.tenantAccessToken
    }

    suspend fun getUserInfo(userAccessToken: String): LarkUserInfo {
        val urls = larkEndpoints(config.brand)
        val url = "${urls.open}/open-apis/authen/v1/user_info"
        val started = TimeSource.Monotonic.markNow()
        JustLarkLogger.info("[auth][start] method=GET target=${maskUrl(url)} body=-")
        val response = httpClient.request {
            url(url)
            method = HttpMethod.Get
            header(HttpHeaders.Authorization, "Bearer $userAccessToken")
        }
        val raw = response.body<String>()
        val elapsed = started.elapsedNow().inWholeMilliseconds
        if (response.status.value >= 400) {
            JustLarkLogger.error(
                "[auth][failed] method=GET status=${response.status.value} target=${maskUrl(url)} " +
                    "elapsedMs=$elapsed body=${truncateForLog(raw)}"
            )
            throw LarkApiException(response.status.value, raw.ifBlank { "HTTP ${response.status.value}" })
        }
        val payload = json.parseToJsonElement(raw).jsonObject
        // A missing or non-integer "code" counts as success.
        val code = payload["code"]?.jsonPrimitive?.intOrNull ?: 0
        if (code != 0) {
            val errorMessage = payload["msg"]?.contentOrNull() ?: "get user info failed"
            val safeMessage = errorMessage.redactSecrets()
            JustLarkLogger.error(
                "[auth][api-error] method=GET code=$code message=$safeMessage " +
                    "target=${maskUrl(url)} elapsedMs=$elapsed body=${truncateForLog(raw)}"
            )
            // The parsed payload is attached to the exception so callers can inspect the error
            // fields.
            throw LarkApiException(code, errorMessage, payload)
        }
        JustLarkLogger.info(
            "[auth][success] method=GET status=${response.status.value} code=$code " +
                "target=${maskUrl(url)} elapsedMs=$elapsed body=-"
        )
        // A missing or non-object "data" decodes from an empty object.
        return json.decodeFromJsonElement<LarkUserInfo>((payload["data"] as? JsonObject) ?: JsonObject(emptyMap()))
    }

    // ------------------------ 帮助方法 ------------------------

    private suspend fun postForm(url: String, form: Map<String, String>, basicAuth: Boolean): JsonObject {
        // The mark is taken before the request, so the logged time includes sending, waiting and
        // reading the body.
        val started = TimeSource.Monotonic.markNow()
        JustLarkLogger.info("[auth][start] method=POST target=${maskUrl(url)} basicAuth=$basicAuth body=-")
        // HTTP 错误已单独记录，不再重复记录异常日志
        var httpFailed = false
        try {
            val response = httpClient.request {
                method = HttpMethod.Post
                url(url)
                if (basicAuth) {
                    header(HttpHeaders.Authorization, basicAuthHeader())
                }
                setBody(FormDataContent(Parameters.build {
                    // Each map entry becomes one form field; the body is sent URL-encoded.
                    form.forEach { (key, value) -> append(key, value) }
                }))
            }
            val raw = response.body<String>()
            val elapsed = started.elapsedNow().inWholeMilliseconds
            if (response.status.value >= 400) {
                httpFailed = true
                JustLarkLogger.error(
                    "[auth][failed] method=POST status=${response.status.value} target=${maskUrl(url)} " +
                        "elapsedMs=$elapsed body=${truncateForLog(raw)}"
                )
                // HTTP failures throw here. Only responses below 400 reach the JSON checks, and
                // those return the payload even when it carries an error.
                throw LarkApiException(response.status.value, raw.ifBlank { "HTTP ${response.status.value}" })
            }
            val payload = json.parseToJsonElement(raw).jsonObject
            val errorCode = payload["error"].contentOrNull()
            val code = payload["code"]?.jsonPrimitive?.intOrNull ?: 0
            // Success needs a missing or blank "error" and a code that is 0 or absent. Anything
            // else is logged as an API error and still returned, so callers such as
            // pollDeviceToken can read "error" themselves.
            if (errorCode.isNullOrBlank() && code == 0) {
                JustLarkLogger.info(
                    "[auth][success] method=POST status=${response.status.value} code=$code " +
                        "target=${maskUrl(url)} elapsedMs=$elapsed body=-"
                )
                return payload
            }
            JustLarkLogger.error(
                "[auth][api-error] method=POST code=$code error=${(errorCode ?: "").redactSecrets()} " +
                    "target=${maskUrl(url)} elapsedMs=$elapsed body=${truncateForLog(raw)}"
            )
            return payload
        } catch (e: Throwable) {
            if (!httpFailed) {
                JustLarkLogger.error(
                    "[auth][exception] method=POST target=${maskUrl(url)} " +
                        "elapsedMs=${started.elapsedNow().inWholeMilliseconds} " +
                        "error=${(e.message ?: "").redactSecrets()}"
                )
            }
            throw e
        }
    }

    private fun basicAuthHeader(): String {
        val raw = "${config.appId}:${config.appSecret}"
        // Standard Base64 of "appId:appSecret" encoded from the string's bytes, as the HTTP Basic
        // scheme expects.
        val encoded = Base64.encode(raw.toByteArray())
        return "Basic $encoded"
    }

    private fun maskUrl(value: String): String {
        // The query string is dropped before logging, and so are the open and accounts host
        // prefixes. For example, "<open>/open-apis/authen/v1/user_info?x=1" becomes
        // "/open-apis/authen/v1/user_info".
        val withoutQuery = value.substringBefore("?")
        val urls = larkEndpoints(config.brand)
        val withoutBase = withoutQuery
            .removePrefix(urls.open)
            .removePrefix(urls.accounts)
        // If stripping leaves nothing, the whole original value, including any query, is logged
        // instead, cut to 500 characters.
        val compact = if (withoutBase.isBlank()) value else withoutBase
        return compact.truncate(500)
    }

    private fun JsonObject.throwIfError(
        fallback: String
    ) {
        val errorCode = this["error"].contentOrNull()
        val code = this["code"]?.jsonPrimitive?.intOrNull
        // Fails on a non-blank "error" string or a code other than 0. When the code is missing,
        // the exception gets -1.
        if (!errorCode.isNullOrBlank() || (code != null && code != 0)) {
            throw LarkApiException(code ?: -1, errorMessage(fallback), this)
        }
    }

    private fun JsonObject.errorMessage(fallback: String): String {
        // The message is chosen in order: error_description, then msg, then the error code itself,
        // then the caller's fallback.
        return this["error_description"].contentOrNull()
            ?: this["msg"].contentOrNull()
            ?: this["error"].contentOrNull()
            ?: fallback
    }

    /**
     * A missing key or a JSON null gives null. A non-primitive value such as an object makes
     * jsonPrimitive throw.
     */
    private fun JsonElement?.contentOrNull(): String? = this?.jsonPrimitive?.contentOrNull

    /**
     * Secrets are redacted before truncating, so a secret cut in half at the limit is still
     * matched and removed.
     */
    private fun truncateForLog(value: String): String = value
        .redactSecrets()
        .truncate(MAX_LOG_BODY_LENGTH)
}
