/*
 * Downloads one remote file to a local path. It first creates missing local parent directories,
 * then issues a GET accepting any media type and hands the response to FileDownloadHandler, which
 * receives the target path. Failures are rewrapped as FileReadError tagged with the remote path,
 * not the local one.
 */
package com.elnerel.backend

import com.elnerel.core.FileReadError
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.model.SyncFile
import kotlinx.io.files.Path

/**
 * 下载单个远端文件到本地。
 */
private class DownloadFileOperation(
    private val localPath: String,
    private val backend: WebDavBackend,
    private val file: SyncFile,
) {
    suspend operator fun invoke(): SyncResult<Unit> {
        val targetFile = Path(localPath)
        val fileSystem = backend.fileSystem
        val parent = targetFile.parent
        // Parent is null for a bare file name, in which case no directory is created.
        if (parent != null && !fileSystem.exists(parent)) {
            fileSystem.createDirectories(parent)
        }
        val downloadResult = backend.runDavCall {
            backend.createDavClient(file.path).get(
                "*/*",
                FileDownloadHandler(backend, targetFile),
            )
        }
        return when (downloadResult) {
            is SyncSuccess -> downloadResult
            is SyncResultFailure -> SyncResultFailure(
                FileReadError(
                    "下载 WebDAV 文件失败: ${downloadResult.error.message}",
                    file.path,
                ),
            )
        }
    }
}
