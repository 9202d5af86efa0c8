package com.elnerel.core

import sync.SyncService

/**
 * 上传任务
 */
data class UploadTask(
    val localFilePath: String,
    val remoteDir: String,
    val fileSizeBytes: Long = 0
) : SyncTask() {
    override suspend fun execute(backend: SyncService): SyncResult<*> {
        // Passes the local path and remote dir to backend.uploadFile and returns its result.
        return backend.uploadFile(localFilePath, remoteDir)
    }

    override fun getName(): String {
        // Uses the text after the last '/', or the whole path if there is none.
        return "上传 ${localFilePath.substringAfterLast('/')}"
    }
}
