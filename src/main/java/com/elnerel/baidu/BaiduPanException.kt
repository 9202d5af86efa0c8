/*
 * Turns an error response into an exception whose message is the first non-blank of errmsg,
 * errorDescription and error, with a fixed fallback otherwise. Its properties classify the failure
 * from errno, the error code and that message.
 */
package com.elnerel.baidu

class BaiduPanException(
    val response: BaiduPanErrorResponse,
    val statusCode: Int? = null
) : Exception(
    response.errmsg
        .ifBlank { response.errorDescription }
        .ifBlank { response.error }
        .ifBlank { "百度网盘接口调用失败" }
) {
    // The lowercase text match catches expiry reported only in the message, such as errno 0 with
    // errmsg "Access token expired".
    val isTokenExpired: Boolean get() {
        val normalized = message.orEmpty().lowercase()
        return response.errno in tokenExpiredErrnos ||
            response.error in tokenErrorCodes ||
            "expired" in normalized ||
            "invalid access token" in normalized
    }

    val isPermissionDenied: Boolean get() {
        val normalized = message.orEmpty().lowercase()
        return response.errno in permissionErrnos ||
            response.error == "insufficient_scope" ||
            "permission" in normalized
    }

    companion object {
        private val tokenExpiredErrnos = setOf(-6, 111)
        private val tokenErrorCodes = setOf("expired_token", "invalid_token", "expired_refresh_token")
        private val permissionErrnos = setOf(-7)
    }
}
