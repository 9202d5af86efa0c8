/*
 * Runs sync operations for a given SyncType. A full sync is handed to the KmpSyncClient together
 * with data and media directory names derived from the config. Restoring and listing backups
 * instead build a SyncRequest and obtain a SyncBackend from SyncBackendFactory. Listing prepares
 * that backend, lists its data folder and always closes the backend at the end.
 */
package com.valdelor.panda.shared.sync.kmp

import com.elnerel.backend.ICloudBackendConfig
import com.elnerel.backend.QuarkBackendConfig
import com.elnerel.backend.WebDavBackendConfig
import com.elnerel.baidu.BaiduPanBackendConfig
import com.elnerel.core.SyncResult
import com.elnerel.model.SyncFile
import com.valdelor.panda.shared.helper.FileUtils
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncType
import common.AppLogger
import common.ExportService
import extensions.displayFileName
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import syncbackend.SyncBackend
import syncbackend.SyncRequest
import kotlin.text.Regex
import kotlin.text.RegexOption

class KmpSyncCoordinator(
    private val backend: KmpSyncClient,
    private val diagnostics: ExportService,
) {
    /**
     * The two directory names are computed before the call, from the same config and type.
     * onProgress defaults to a no-op.
     */
    suspend fun performSync(
        type: SyncType,
        config: SyncConfig,
        autoUpload: (String) -> Unit,
        onProgress: (String) -> Unit = {},
    ): SyncResult<Unit> {
        return withElneRelDiagnostics {
            backend.performSync(
                type = type,
                config = config,
                dataDirName = resolveDataDirName(config, type),
                mediaDirName = resolveMediaDirName(config, type),
                autoUpload = autoUpload,
                onProgress = onProgress,
            )
        }
    }

    suspend fun restoreFromBackupFile(
        type: SyncType,
        config: SyncConfig,
        backupFileInfo: SyncFileInfo,
        autoUpload: (String) -> Unit,
    ): SyncResult<Unit> {
        return withElneRelDiagnostics {
            // Unlike listBackupFiles, this path never reads diagnostics.syncExtra, so it does not
            // require syncExtra to be set.
            val request = buildBackendRequest(type, config, "")
            // This local val shadows the backend field, so later uses of backend inside this block
            // mean the SyncBackend.
            val backend = SyncBackendFactory.createBackend(type, autoUpload)
            val backupFile = resolveBackupFile(backend, request, type, backupFileInfo)
            backend.restore(request, backupFile)
        }
    }

    /**
     * Downloads media files that are missing (or empty) locally from the remote media folder.
     */
    private suspend fun restoreMissingMediaFiles(
        backend: SyncBackend,
        request: SyncRequest,
    ) {
        // this.backend is the KmpSyncClient field, because the parameter of the same name shadows
        // it.
        val mediaFiles = this.backend.listMediaFiles()
        if (mediaFiles.isEmpty()) {
            return
        }
        // If the remote listing fails, it is treated as empty, so the loop downloads nothing and
        // logs nothing.
        val remoteFiles = backend.listFiles(request.mediaFolderPath()).getOrNull() ?: emptyList()
        // Directories are dropped before indexing. If two files share a name, associateBy keeps
        // the last one.
        val remoteByName = remoteFiles
            .filter { !it.isDir }
            .associateBy { it.fileName }

        for (localFile in mediaFiles) {
            // Only local files of size 0 are fetched. A 0-byte file with a remote match is
            // downloaded, while a 12-byte file is skipped.
            if (FileUtils.getFileSize(localFile.path) > 0L) {
                continue
            }
            val remoteFile = remoteByName[localFile.fileName] ?: continue
            val downloadResult = backend.downloadFile(remoteFile, localFile.path)
            if (downloadResult.isFailure) {
                AppLogger.log("${localFile.fileName} - ${downloadResult.errorOrNull()?.message}")
                continue
            }
            // The client is notified only after a successful download. A failure here is logged,
            // and the loop moves on to the next file.
            val updateResult = this.backend.onMediaRestored(remoteFile.path, localFile.path)
            if (updateResult.isFailure) {
                AppLogger.log("${localFile.fileName} - ${updateResult.errorOrNull()?.message}")
            }
        }
    }

    suspend fun listBackupFiles(
        type: SyncType,
        config: SyncConfig,
        autoUpload: (String) -> Unit,
    ): List<SyncFileInfo> {
        // Throws IllegalStateException before any backend is created if syncExtra is null.
        val utils = diagnostics.syncExtra ?: error("SyncExtra is not initialized")
        val request = buildBackendRequest(type, config, utils.getSanitizedModel())
        val backend = SyncBackendFactory.createBackend(type, autoUpload)
        // The finally block closes the backend on every exit: early empty returns, normal results
        // and exceptions.
        try {
            val prepareResult = backend.prepare(request)
            if (prepareResult.isFailure) {
                AppLogger.log("${prepareResult.errorOrNull()?.message}")
                return emptyList()
            }

            val listResult = backend.listFiles(request.dataFolder)
            if (!listResult.isSuccess) {
                AppLogger.log("${listResult.errorOrNull()?.message}")
                return emptyList()
            }
            val files = listResult.getOrNull() ?: return emptyList()
            return files
                .filter { !it.isDir && it.fileName.contains(request.dbFilePrefix) }
                .map {
                    SyncFileInfo(
                        syncType = type,
                        filePath = it.id.ifEmpty { it.path },
                        isFolder = it.isDir,
                        fileSize = it.size,
                        fileName = it.fileName,
                    )
                }
        } finally {
            backend.close()
        }
    }

    /**
     * Runs the block in coroutineScope, which waits for any child coroutines and rethrows their
     * failures to the caller.
     */
    private suspend fun <T> withElneRelDiagnostics(block: suspend () -> T): T {
        return coroutineScope { block() }
    }
}
