/*
 * Copies a local file into remoteDir under the file's own name, which is how this local backend
 * uploads. For example, localPath a/b.txt and remoteDir r give a destination joined from r and
 * b.txt. Any failure becomes a FileWriteError naming the local source path.
 */
package com.elnerel.backend

import com.elnerel.core.FileWriteError
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import logging.logger
import storage.SyncNodes
import util.joinPath

/**
 * 上传本地文件到后端
 *
 * 本地后端实现：实际上是复制本地文件到远端路径
 */
internal fun LocalDeviceBackend.uploadFile(localPath: String, remoteDir: String): SyncResult<Unit> {
    return runCatching {
        val src = SyncNodes.of(localPath)
        val dst = joinPath(remoteDir, src.fileName())
        copyNode(src, dst)
        logger.debug("$logPrefix 文件上传完成: $localPath -> $dst")
    }.fold(
        onSuccess = { SyncSuccess(Unit) },
        onFailure = { e ->
            val error = (e as? SyncException)?.error ?: e.toSyncError()
            SyncResultFailure(FileWriteError("添加文件失败: ${error.message}", localPath))
        },
    )
}
