/*
 * Deletes the file or directory named by a SyncFile from the backend's store. The SyncFile's own
 * isDir flag chooses recursive deletion. A path that does not exist counts as success, and every
 * failure is reported as Unknown with the error's message.
 */
package com.elnerel.backend

import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.core.Unknown
import com.elnerel.model.SyncFile
import logging.logger
import storage.SyncNodes

/**
 * 删除文件或目录
 */
internal fun LocalDeviceBackend.deleteFile(file: SyncFile): SyncResult<Unit> {
    return runCatching {
        val node = SyncNodes.of(file.path)
        if (store.exists(node)) {
            if (file.isDir) deleteRecursively(node) else store.delete(node)
            logger.debug("$logPrefix 文件删除完成: ${file.path}")
        }
    }.fold(
        onSuccess = { SyncSuccess(Unit) },
        onFailure = { e ->
            val error = (e as? SyncException)?.error ?: e.toSyncError()
            SyncResultFailure(Unknown("删除文件失败: ${error.message}"))
        },
    )
}
