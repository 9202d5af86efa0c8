package com.elnerel.baidu

import com.elnerel.backend.toSyncError
import com.elnerel.core.PermissionDenied
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncError
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import com.elnerel.core.TokenExpired
import kotlin.coroutines.cancellation.CancellationException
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

internal fun BaiduPanException.toSyncError(): SyncError = when {
    isTokenExpired -> TokenExpired(message ?: "百度网盘登录已过期，请重新授权")
    isPermissionDenied -> PermissionDenied(message ?: "百度网盘权限不足")
    else -> RemoteError(message ?: "百度网盘接口调用失败", statusCode, response.errno.toString())
}

/**
 * Runs one Baidu call: its value on success; a SyncException keeps its SyncError, a
 * BaiduPanException maps by token, permission or errno, anything else goes through toSyncError.
 */
internal inline fun <T> runBaiduCatching(block: () -> T): SyncResult<T> =
    try {
        SyncResult.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: SyncException) {
        SyncResult.failure(e.error)
    } catch (e: BaiduPanException) {
        SyncResult.failure(e.toSyncError())
    } catch (e: Throwable) {
        SyncResult.failure(e.toSyncError())
    }
