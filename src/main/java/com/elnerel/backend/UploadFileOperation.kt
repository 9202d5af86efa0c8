/*
 * Uploads one local regular file into a remote directory under its own file name. It checks the
 * local file, makes sure the remote directory exists, and skips the upload when the remote path
 * already exists. Otherwise it reads the whole file into memory and PUTs it as octet-stream. The
 * remote steps are chained with flatMap, and any failure is rewrapped as a FileWriteError tagged
 * with the local path.
 */
package com.elnerel.backend

import com.elnerel.core.FileNotFound
import com.elnerel.core.FileWriteError
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import io.ktor.http.ContentType
import kotlinx.io.buffered
import kotlinx.io.files.Path
import kotlinx.io.readByteArray
import logging.logger
import com.elnerel.backend.toSyncError

/**
 * 上传单个本地文件到远端目录。
 */
private class UploadFileOperation(
    private val localPath: String,
    private val backend: WebDavBackend,
    private val remoteDir: String,
) {
    suspend operator fun invoke(): SyncResult<Unit> {
        val localFile = Path(localPath)
        // A missing local file gives FileNotFound, and a directory or other non-regular entry
        // gives FileWriteError, before any network call.
        val info = backend.fileSystem.metadataOrNull(localFile)
            ?: return SyncResult.failure(FileNotFound("本地文件不存在: $localPath", localPath))
        if (!info.isRegularFile) {
            return SyncResult.failure(FileWriteError("只能上传文件: $localPath", localPath))
        }

        val normalizedDir = backend.normalizePath(remoteDir)
        // The remote name is the local file's last path component; for example, /tmp/a.txt
        // uploaded into /docs is placed under /docs as a.txt.
        val remotePath = backend.resolvePath(normalizedDir, localFile.name)

        val uploadResult = backend.createDirectory(normalizedDir).flatMap {
            backend.fileExists(remotePath).flatMap { exists ->
                if (exists) {
                    logger().info("[WebDav] 远端文件已存在，跳过上传: $remotePath")
                    SyncResult.success(Unit)
                } else {
                    // The whole file is read into one byte array, so memory use grows with file
                    // size; read exceptions become SyncErrors through toSyncError instead of
                    // escaping.
                    val bytesResult: SyncResult<ByteArray> = try {
                        backend.fileSystem.source(Path(localPath)).buffered().use { source ->
                            SyncResult.success(source.readByteArray())
                        }
                    } catch (e: Throwable) {
                        SyncResult.failure(e.toSyncError())
                    }
                    bytesResult.flatMap { bytes ->
                        val putResult = backend.runDavCall {
                            backend.createDavClient(remotePath).put(
                                bytes,
                                ContentType.Application.OctetStream,
                                UploadFileDiscardBody.INSTANCE,
                            )
                        }
                        // The PUT result goes through recoverWebDavConflictAsSkip, which also
                        // receives the remote path.
                        backend.recoverWebDavConflictAsSkip(putResult, remotePath)
                    }
                }
            }
        }
        return when (uploadResult) {
            is SyncSuccess -> uploadResult
            is SyncResultFailure -> SyncResultFailure(
                FileWriteError(
                    "上传 WebDAV 文件失败: ${uploadResult.error.message}",
                    localPath,
                ),
            )
        }
    }
}
