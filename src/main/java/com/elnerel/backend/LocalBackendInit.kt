/*
 * Prepares the configured root directory for use. It creates the directory when it is absent, then
 * checks that the directory is writable by writing a small test file and deleting it. Every
 * failure is returned as PermissionDenied: the converted error itself if it already is one,
 * otherwise a new one wrapping its message.
 */
package com.elnerel.backend

import com.elnerel.core.PermissionDenied
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import logging.logger
import sync.SyncConfig
import storage.SyncNodes
import streams.buffered
import util.joinPath

/**
 * 初始化本地后端
 *
 * - 创建根目录
 * - 验证读写权限
 */
internal fun LocalDeviceBackend.init(config: SyncConfig): SyncResult<Unit> {
    return runCatching {
        val dir = config.rootDir
        val node = SyncNodes.of(dir)

        if (!store.exists(node)) {
            store.createDir(node)
            logger.debug("$logPrefix 创建根目录: ${dir}")
        }

        // 权限验证（尝试写入测试证明可写性）
        val testPath = joinPath(dir, ".permission_test")
        // Only the test write and delete are guarded here. An exception from exists or createDir
        // above skips this block and goes straight to the fold. A failed delete of the test file
        // also counts as a failed check.
        try {
            store.openOutput(testPath).buffered().use { output ->
                val bytes = "test".encodeToByteArray()
                output.write(bytes, 0, bytes.size)
            }
            store.delete(testPath)
            logger.debug("$logPrefix 权限检查通过")
        } catch (e: Exception) {
            logger.error("$logPrefix 权限检查失败", e)
            throw PermissionCheckException("检查权限失败: ${e.message}")
        }
    }.fold(
        onSuccess = { SyncSuccess(Unit) },
        onFailure = { e ->
            val error = (e as? SyncException)?.error ?: e.toSyncError()
            SyncResultFailure(if (error is PermissionDenied) error else PermissionDenied("初始化失败: ${error.message}"))
        },
    )
}
