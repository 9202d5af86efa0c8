/*
 * Lists the children of a directory. It first rejects a path that exists as a file, and it creates
 * the directory when it is absent. A failure keeps its converted error only when that error is
 * InvalidConfig; every other failure becomes Unknown with the original message.
 */
package com.elnerel.backend

import com.elnerel.core.InvalidConfig
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.core.Unknown
import com.elnerel.model.SyncFile
import logging.logger
import storage.SyncNodes

/**
 * 列出指定目录下的文件
 *
 * 本地后端实现：直接使用文件系统操作
 */
internal fun LocalDeviceBackend.listFiles(dir: String): SyncResult<List<SyncFile>> {
    return runCatching {
        val dirNode = SyncNodes.of(dir)
        // 路径存在但不是目录时报错
        val info = store.info(dirNode)
        // A null info skips this check, so only a path whose info says it is not a directory is
        // rejected.
        if (info != null && !info.isDir) {
            throw InvalidPathException("请传入文件夹路径: $dir")
        }

        if (!store.exists(dirNode)) {
            store.createDir(dirNode)
            logger.debug("$logPrefix 创建目录: $dir")
        }

        listChildren(dirNode)
    }.fold(
        onSuccess = { SyncSuccess(it) },
        onFailure = { e ->
            val error = (e as? SyncException)?.error ?: e.toSyncError()
            SyncResultFailure(
                if (error is InvalidConfig) error
                else Unknown("获取文件列表失败: ${error.message}")
            )
        },
    )
}
