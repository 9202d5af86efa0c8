package com.elnerel.quark

import com.elnerel.backend.toSyncError
import com.elnerel.core.PermissionDenied
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncError
import com.elnerel.core.TokenExpired
import kotlinx.serialization.json.Json

/**
 * Builds the exception for a failed Quark answer from its body; a body that is not a Quark error
 * envelope keeps its first line (or the HTTP status) as the message.
 */
internal fun parseQuarkError(status: Int, body: String, json: Json): QuarkException {
    val parsed = runCatching { json.decodeFromString(QuarkErrorResponse.serializer(), body) }.getOrNull()
        ?.takeIf { it.code.isNotBlank() || it.message.isNotBlank() }
        ?: QuarkErrorResponse(
            code = status.toString(),
            message = body.trim().lineSequence().firstOrNull { it.isNotBlank() }?.trim() ?: "夸克接口调用失败",
            status = status,
        )
    return QuarkException(parsed, status)
}

/**
 * A QuarkException becomes TokenExpired (401), PermissionDenied (403) or RemoteError; any other
 * throwable goes through toSyncError.
 */
internal fun Throwable.syncError(): SyncError = when (this) {
    is QuarkException -> when {
        isAuthExpired -> TokenExpired(message ?: "夸克登录已过期，请重新登录")
        isPermissionDenied -> PermissionDenied(message ?: "夸克权限不足")
        else -> RemoteError(message ?: "夸克接口调用失败", statusCode, code.ifBlank { null })
    }
    else -> toSyncError()
}
