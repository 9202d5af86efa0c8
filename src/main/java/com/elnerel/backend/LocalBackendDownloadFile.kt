/*
 * For this local backend, a download is a copy from the SyncFile's path to the given local path.
 * Success only logs the copy. Any failure is reported as a FileReadError that carries the source
 * path, not the destination path.
 */
package com.elnerel.backend

import com.elnerel.core.FileReadError
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.model.SyncFile
import logging.logger
import storage.SyncNodes

/**
 * 从本地后端下载文件到目标路径
 *
 * 本地后端实现：实际上是从远端路径复制到本地路径
 */
internal fun LocalDeviceBackend.downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> {
    return runCatching {
        // 复制远端文件到本地路径
        copyNode(SyncNodes.of(file.path), SyncNodes.of(localPath))
        logger.debug("$logPrefix 文件下载完成: ${file.path} -> $localPath")
    }.fold(
        onSuccess = { SyncSuccess(Unit) },
        onFailure = { e ->
            val error = (e as? SyncException)?.error ?: e.toSyncError()
            SyncResultFailure(FileReadError("下载文件失败: ${error.message}", file.path))
        },
    )
}
