/*
 * Ensures a remote directory exists by walking its path from the root one segment at a time,
 * inspecting each prefix and creating it when absent. The walk stops at the first inspection or
 * creation failure, or at a prefix that exists as a file.
 */
package com.elnerel.backend

import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess

/**
 * 确保远端目录存在，逐级创建中间目录。
 */
private class EnsureDirectoryOperation(
    private val backend: WebDavBackend,
    private val path: String,
) {
    suspend operator fun invoke(): SyncResult<Unit> {
        val normalizedPath = backend.normalizePath(path)
        if (normalizedPath == "/") return SyncResult.success(Unit)

        var currentPath = "/"
        for (segment in backend.splitPath(normalizedPath)) {
            // Each pass extends the prefix by one segment, so shallower directories are handled
            // before deeper ones.
            currentPath = backend.resolvePath(currentPath, segment)
            val inspectResult = backend.getResourceInfo(currentPath)
            val existing = when (inspectResult) {
                is SyncResultFailure -> return inspectResult
                is SyncSuccess -> inspectResult.value
            }

            if (existing == null) {
                val createResult = backend.createDirectory(currentPath)
                if (createResult is SyncResultFailure) return createResult
            } else if (!existing.isDir) {
                return SyncResult.failure(RemoteError("远端路径已存在且不是目录: $currentPath"))
            }
        }
        return SyncResult.success(Unit)
    }
}
