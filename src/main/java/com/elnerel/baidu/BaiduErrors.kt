package com.elnerel.baidu

import com.elnerel.backend.runSyncCatching
import com.elnerel.backend.toSyncError
import com.elnerel.core.PermissionDenied
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncError
import com.elnerel.core.SyncResult
import com.elnerel.core.TokenExpired
import kotlinx.serialization.json.Json

/**
 * Builds the exception for a failed Baidu answer from its body (errno/errmsg or OAuth
 * error/error_description); a body that is neither keeps the HTTP status and its first line.
 */
internal fun baiduError(status: Int, body: String, json: Json): BaiduPanException {
    val parsed = runCatching { json.decodeFromString(BaiduPanErrorResponse.serializer(), body) }.getOrNull()
        ?.takeIf { it.errno != 0 || it.error.isNotBlank() || it.errmsg.isNotBlank() }
        ?: BaiduPanErrorResponse(
            errno = status,
            errmsg = body.trim().lineSequence().firstOrNull { it.isNotBlank() }?.trim().orEmpty(),
        )
    return BaiduPanException(parsed, status)
}

/**
 * A BaiduPanException maps by token, permission or errno; any other throwable goes through
 * toSyncError. (A BaiduPanException extension named toSyncError would lose to the imported
 * Throwable.toSyncError, which explicit imports rank above this package's own declarations.)
 */
internal fun Throwable.baiduSyncError(): SyncError = when {
    this !is BaiduPanException -> toSyncError()
    isTokenExpired -> TokenExpired(message ?: "百度网盘登录已过期，请重新授权")
    isPermissionDenied -> PermissionDenied(message ?: "百度网盘权限不足")
    else -> RemoteError(message ?: "百度网盘接口调用失败", statusCode, response.errno.toString())
}

/**
 * Runs one Baidu call: its value on success; a SyncException keeps its SyncError, anything else
 * maps through baiduSyncError.
 */
internal inline fun <T> runBaiduCatching(block: () -> T): SyncResult<T> =
    runSyncCatching(Throwable::baiduSyncError, block)
