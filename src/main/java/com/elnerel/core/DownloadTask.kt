package com.elnerel.core

import com.elnerel.model.SyncFile
import sync.SyncService

/**
 * 下载任务
 */
data class DownloadTask(
    val remoteFile: SyncFile,
    val localFilePath: String
) : SyncTask() {
    /**
     * Passes the remote file and local path to backend.downloadFile and returns its result unchanged.
     */
    override suspend fun execute(backend: SyncService): SyncResult<*> {
        return backend.downloadFile(remoteFile, localFilePath)
    }

    override fun getName(): String {
        return "下载 ${remoteFile.fileName}"
    }
}
