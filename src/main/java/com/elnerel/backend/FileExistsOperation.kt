/*
 * Reports whether anything, file or directory, exists at a remote path: a found resource gives
 * true and none gives false, while inspection failures pass through unchanged.
 */
package com.elnerel.backend

import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess

/**
 * 检查远端路径是否存在。
 */
private class FileExistsOperation(
    private val backend: WebDavBackend,
    private val path: String,
) {
    suspend operator fun invoke(): SyncResult<Boolean> {
        val inspectResult = backend.getResourceInfo(path)
        return when (inspectResult) {
            is SyncSuccess -> SyncSuccess(inspectResult.value != null)
            is SyncResultFailure -> inspectResult
        }
    }
}
