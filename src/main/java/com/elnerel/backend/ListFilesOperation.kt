/*
 * Lists a remote directory's files after checking the normalized path. Inspection failures pass
 * through, a missing path gives FileNotFound, a file gives RemoteError, and only a directory
 * reaches collectFilesRecursively.
 */
package com.elnerel.backend

import com.elnerel.core.FileNotFound
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.model.SyncFile

/**
 * 递归列出远端目录中的文件。
 */
private class ListFilesOperation(
    private val backend: WebDavBackend,
    private val dir: String,
) {
    suspend operator fun invoke(): SyncResult<List<SyncFile>> {
        val normalizedPath = backend.normalizePath(dir)
        val inspectResult = backend.getResourceInfo(normalizedPath)
        val existing = when (inspectResult) {
            is SyncResultFailure -> return inspectResult
            is SyncSuccess -> inspectResult.value
        }
        if (existing == null) {
            // Absence gets its own FileNotFound carrying the normalized path, unlike the
            // RemoteError used for a non-directory.
            return SyncResult.failure(FileNotFound("远端目录不存在: $normalizedPath", normalizedPath))
        }
        if (!existing.isDir) {
            return SyncResult.failure(RemoteError("请传入目录路径: $normalizedPath"))
        }
        return backend.collectFilesRecursively(normalizedPath)
    }
}
