/*
 * Deletes the remote resource at the file's path with a single WebDAV DELETE and no prior
 * existence check. Any failure from runDavCall is rewrapped as a RemoteError carrying the original
 * message.
 */
package com.elnerel.backend

import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.model.SyncFile

/**
 * 删除远端文件。
 */
private class DeleteFileOperation(
    private val backend: WebDavBackend,
    private val file: SyncFile,
) {
    suspend operator fun invoke(): SyncResult<Unit> {
        val deleteResult = backend.runDavCall {
            backend.createDavClient(file.path).delete(DeleteFileDiscardBody.INSTANCE)
        }
        return when (deleteResult) {
            is SyncSuccess -> deleteResult
            is SyncResultFailure -> SyncResultFailure(RemoteError("删除 WebDAV 文件失败: ${deleteResult.error.message}"))
        }
    }
}
