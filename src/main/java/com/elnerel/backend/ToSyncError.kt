/*
 * Turns any throwable from a sync call into a SyncError, so that callers such as runSyncCatching
 * report one error type. ADrive exceptions are sorted first by concurrency limit, then by HTTP
 * 401, then by error code, and for the generic codes by HTTP status. Ktor, DNS, serialization and
 * argument exceptions map by type, and anything else becomes Unknown with its class name. Each
 * branch uses the exception's own text and falls back to a fixed message when that text is blank
 * or null.
 */
package com.elnerel.backend

import com.elnerel.core.ConnectionFailed
import com.elnerel.core.ConnectionTimeout
import com.elnerel.core.FileNotFound
import com.elnerel.core.InsufficientStorage
import com.elnerel.core.InvalidConfig
import com.elnerel.core.ParseError
import com.elnerel.core.PermissionDenied
import com.elnerel.core.RateLimited
import com.elnerel.core.RemoteError
import com.elnerel.core.ServiceUnavailable
import com.elnerel.core.SyncError
import com.elnerel.core.TokenExpired
import com.elnerel.core.Unauthorized
import com.elnerel.core.Unknown
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException
import java.nio.channels.UnresolvedAddressException
import kotlinx.serialization.SerializationException
import com.elnerel.adrive.ADriveErrorCode
import com.elnerel.adrive.ADriveException

/**
 * Branches are tried top to bottom. ClientRequestException and ServerResponseException are
 * ResponseException subtypes, so they must stay above the ResponseException branch to keep their
 * own mapping.
 */
internal fun Throwable.toSyncError(): SyncError = when (val error = this) {
    is ADriveException -> when {
        // Tested before status and code, so a concurrency-limited answer is RateLimited even when
        // it carries a 401.
        error.isConcurrencyLimited ->
            RateLimited("阿里云盘请求并发过多，请稍后重试")

        // Any 401 gives TokenExpired here, even when the error code names an invalid token or
        // denied permission.
        error.statusCode == 401 ->
            TokenExpired(error.messageText.ifBlank { "阿里云盘登录已过期，请重新授权" })

        else -> when (error.errorCode) {
            ADriveErrorCode.ACCESS_TOKEN_EXPIRED,
            ADriveErrorCode.REFRESH_TOKEN_EXPIRED,
            ADriveErrorCode.OAUTH_INVALID_TOKEN,
            -> TokenExpired(error.messageText.ifBlank { "登录已过期，请重新授权" })

            ADriveErrorCode.ACCESS_TOKEN_INVALID,
            ADriveErrorCode.REFRESH_TOKEN_INVALID,
            ADriveErrorCode.OAUTH_INVALID_GRANT,
            ADriveErrorCode.PERMISSION_DENIED,
            ADriveErrorCode.USER_NOT_ALLOWED_ACCESS_DRIVE,
            -> Unauthorized(error.messageText.ifBlank { "阿里云盘授权无效，请重新授权" })

            ADriveErrorCode.TOO_MANY_REQUESTS ->
                RateLimited(error.messageText.ifBlank { "阿里云盘请求过于频繁，请稍后重试" })

            ADriveErrorCode.QUOTA_EXHAUSTED_DRIVE,
            ADriveErrorCode.EXCEED_CAPACITY_FORBIDDEN,
            -> InsufficientStorage(error.messageText.ifBlank { "阿里云盘容量不足，请清理空间后重试" })

            // The error's code string serves as the filePath, with fixed text when it is blank.
            ADriveErrorCode.NOT_FOUND_FILE_ID ->
                FileNotFound(
                    error.messageText.ifBlank { "阿里云盘文件不存在" },
                    filePath = error.code.ifBlank { "阿里云盘远端文件" },
                )

            ADriveErrorCode.FORBIDDEN_FILE_IN_RECYCLE_BIN,
            ADriveErrorCode.QR_CODE_EXPIRED,
            ADriveErrorCode.REQUEST_DENIED_BY_CALLBACK,
            ADriveErrorCode.OTHER,
            -> {
                // Message text, else the code, else fixed text: a blank message with code "X"
                // gives the detail "X".
                val detail = error.messageText
                    .ifBlank { error.code }
                    .ifBlank { "阿里云盘接口返回错误" }
                when {
                    // For these codes the HTTP status picks the family. Any other status gives
                    // RemoteError with the status and the code, or null when the code is blank.
                    error.statusCode == 404 ->
                        FileNotFound(detail.ifBlank { "阿里云盘文件不存在" }, error.code)
                    error.statusCode == 403 ->
                        PermissionDenied(detail.ifBlank { "阿里云盘权限不足" })
                    error.statusCode == 507 ->
                        InsufficientStorage(detail.ifBlank { "阿里云盘容量不足，请清理空间后重试" })
                    error.statusCode == 429 ->
                        RateLimited(detail.ifBlank { "阿里云盘请求过于频繁，请稍后重试" })
                    else ->
                        RemoteError(detail, error.statusCode, error.code.ifBlank { null })
                }
            }
        }
    }

    is HttpRequestTimeoutException ->
        ConnectionTimeout(error.message ?: "请求超时")

    is UnresolvedAddressException ->
        ConnectionFailed("DNS 解析失败")

    is ClientRequestException ->
        RemoteError(error.message ?: "客户端请求失败", error.response.status.value)

    is ServerResponseException ->
        ServiceUnavailable(error.message ?: "服务暂时不可用，请稍后重试")

    is ResponseException ->
        RemoteError(error.message ?: "远端接口调用失败", error.response.status.value)

    is SerializationException ->
        ParseError(error.message ?: "数据解析失败")

    is IllegalArgumentException ->
        InvalidConfig(error.message ?: "请求参数无效")

    else ->
        Unknown(error.message ?: "阿里云盘操作失败", error::class.simpleName)
}
