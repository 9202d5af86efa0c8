/*
 * Creates a directory at the given path through the backend's store, but only when nothing exists
 * there yet; an existing path returns success unchanged. Any thrown exception is converted to a
 * sync error and reported as Unknown, keeping only its message.
 */
package com.elnerel.backend

import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.core.Unknown
import logging.logger
import storage.SyncNodes

/**
 * 创建目录
 */
internal fun LocalDeviceBackend.createDirectory(path: String): SyncResult<Unit> {
    return runCatching {
        val node = SyncNodes.of(path)
        if (!store.exists(node)) {
            store.createDir(node)
            logger.debug("$logPrefix 目录创建完成: $path")
        }
    }.fold(
        onSuccess = { SyncSuccess(Unit) },
        onFailure = { e ->
            val error = (e as? SyncException)?.error ?: e.toSyncError()
            SyncResultFailure(Unknown("创建目录失败: ${error.message}"))
        },
    )
}
