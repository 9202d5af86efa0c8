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

    suspend fun testConnection(
        type: SyncType,
        config: SyncConfig,
        autoUpload: (String) -> Unit,
    ): SyncResult<Unit> {
        val rootDir = diagnostics.syncExtra?.getSanitizedModel() ?: ""
        val request = buildBackendRequest(type, config, rootDir)
        val backend = SyncBackendFactory.createBackend(type, autoUpload)
        try {
            return backend.prepare(request)
        } finally {
            backend.close()
        }
    }

    suspend fun restoreFromBackupFile(
        type: SyncType,
        config: SyncConfig,
        backupFileInfo: SyncFileInfo,
        autoUpload: (String) -> Unit,
    ): SyncResult<Unit> {
        return withElneRelDiagnostics {
            val request = buildBackendRequest(type, config, "")
            val backend = SyncBackendFactory.createBackend(type, autoUpload)
            val backupFile = resolveBackupFile(backend, request, type, backupFileInfo)
            backend.restore(request, backupFile)
        }
    }

    private suspend fun resolveBackupFile(
        backend: SyncBackend,
        request: SyncRequest,
        type: SyncType,
        backupFileInfo: SyncFileInfo,
    ): SyncFile {
        val remoteFiles = (backend.listFiles(request.dataFolder).getOrNull() ?: emptyList())
            .filter { !it.isDir && it.fileName.contains(request.dbFilePrefix) }

        return remoteFiles.firstOrNull {
            it.id == backupFileInfo.filePath || it.path == backupFileInfo.filePath || it.fileName == backupFileInfo.displayFileName()
        } ?: SyncFile(
            if (type == SyncType.A_DRIVE) backupFileInfo.filePath else "",
            backupFileInfo.displayFileName(),
            backupFileInfo.filePath,
            backupFileInfo.fileSize,
        )
    }

    /**
     * Downloads media files that are missing (or empty) locally from the remote media folder.
     */
    private suspend fun restoreMissingMediaFiles(
        backend: SyncBackend,
        request: SyncRequest,
    ) {
        val mediaFiles = this.backend.listMediaFiles()
        if (mediaFiles.isEmpty()) {
            return
        }
        val remoteFiles = backend.listFiles(request.mediaFolderPath()).getOrNull() ?: emptyList()
        val remoteByName = remoteFiles
            .filter { !it.isDir }
            .associateBy { it.fileName }

        for (localFile in mediaFiles) {
            if (FileUtils.getFileSize(localFile.path) > 0L) {
                continue
            }
            val remoteFile = remoteByName[localFile.fileName] ?: continue
            val downloadResult = backend.downloadFile(remoteFile, localFile.path)
            if (downloadResult.isFailure) {
                AppLogger.log("${localFile.fileName} - ${downloadResult.errorOrNull()?.message}")
                continue
            }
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
        val utils = diagnostics.syncExtra ?: error("SyncExtra is not initialized")
        val request = buildBackendRequest(type, config, utils.getSanitizedModel())
        val backend = SyncBackendFactory.createBackend(type, autoUpload)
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

    private suspend fun <T> withElneRelDiagnostics(block: suspend () -> T): T {
        return coroutineScope { block() }
    }

    private fun buildBackendRequest(
        type: SyncType,
        config: SyncConfig,
        rootDir: String,
    ): SyncRequest {
        val backendType = when (type) {
            SyncType.LOCAL -> com.elnerel.port.BackendType.LOCAL
            SyncType.A_DRIVE -> com.elnerel.port.BackendType.ALIYUN_DRIVE
            SyncType.WEB_DAV -> com.elnerel.port.BackendType.WEBDAV
            SyncType.BAIDU -> com.elnerel.port.BackendType.BAIDU_PAN
            SyncType.QUARK -> com.elnerel.port.BackendType.QUARK
            SyncType.ICLOUD -> com.elnerel.port.BackendType.ICLOUD
        }
        val json = KmpSyncConfigMapper.json
        return SyncRequest(
            rootDir = rootDir,
            dbFilePrefix = "PandaNote",
            dataFolder = resolveDataDirName(config, type),
            mediaFolder = resolveMediaDirName(config, type),
            backendType = backendType,
            filterMyDevice = config.filterMyDevice(type),
            backendConfigJson = when (type) {
                SyncType.LOCAL -> null
                SyncType.A_DRIVE -> {
                    config.getADriveConfig()?.let { aliyunConfig ->
                        buildJsonObject {
                            put("client_id", JsonPrimitive(aliyunConfig.getClientId()))
                            put("client_secret", JsonPrimitive(aliyunConfig.getClientSecret()))
                            put("access_token", JsonPrimitive(aliyunConfig.getAccessToken()))
                            put("refresh_token", JsonPrimitive(aliyunConfig.getRefreshToken()))
                            put("drive_id", JsonPrimitive(aliyunConfig.getDriverId()))
                            put("root_dir_id", JsonPrimitive(aliyunConfig.getRootDirId()))
                            put("media_dir_id", JsonPrimitive(aliyunConfig.getMediaDirId()))
                        }.toString()
                    }
                }
                SyncType.WEB_DAV -> {
                    config.getWebDAVConfig()?.let { webDavConfig ->
                        json.encodeToString(
                            WebDavBackendConfig.serializer(),
                            WebDavBackendConfig(
                                address = webDavConfig.getAddress(),
                                username = webDavConfig.getAccount(),
                                password = webDavConfig.getPassword(),
                            ),
                        )
                    }
                }
                SyncType.BAIDU -> {
                    config.getBaiduConfig()?.let { baiduConfig ->
                        json.encodeToString(
                            BaiduPanBackendConfig.serializer(),
                            BaiduPanBackendConfig(
                                accessToken = baiduConfig.getAccessToken(),
                                refreshToken = baiduConfig.getRefreshToken(),
                            ),
                        )
                    }
                }
                SyncType.QUARK -> {
                    config.getQuarkConfig()?.let { quarkConfig ->
                        json.encodeToString(
                            QuarkBackendConfig.serializer(),
                            QuarkBackendConfig(cookie = quarkConfig.getCookie()),
                        )
                    }
                }
                SyncType.ICLOUD -> {
                    val icloudConfig = config.getICloudConfig()
                    json.encodeToString(
                        ICloudBackendConfig.serializer(),
                        ICloudBackendConfig(
                            containerIdentifier = icloudConfig?.getContainerIdentifier()?.takeIf { it.isNotBlank() },
                            documentsDir = icloudConfig?.getDocumentsDir()?.takeIf { it.isNotBlank() } ?: "Documents",
                        ),
                    )
                }
            },
        )
    }

    private fun resolveDataDirName(
        config: SyncConfig,
        type: SyncType,
    ): String = if (type == SyncType.A_DRIVE) {
        SyncConfig.DATA_DIR_NAME
    } else {
        config.syncDataDir(type)
    }

    private fun resolveMediaDirName(
        config: SyncConfig,
        type: SyncType,
    ): String = if (type == SyncType.A_DRIVE) {
        SyncConfig.MEDIA_DIR_NAME
    } else {
        config.syncMediaDir(type)
    }

    private fun resolveFileName(syncFile: SyncFile): String {
        return syncFile.fileName.ifBlank {
            syncFile.path.substringAfterLast('/', syncFile.path)
        }.ifBlank { syncFile.id }.ifBlank { "" }
    }

    companion object {
        fun toUserFriendlyError(raw: String): String {
            val message = raw.trim()
            if (message.contains("ExceedMaxConcurrency", true)) {
                return "阿里云盘请求并发过多，请稍后重试"
            }
            if (message.contains("409", true) && message.contains("Conflict", true)) {
                return "WebDAV 冲突（HTTP 409）：远端拒绝写入，可能是目标文件已存在、目录不存在或无写入权限"
            }
            if (message.contains("", true)) {
                return ""
            }
            if (message.contains("<Error", true)) {
                val errorMessage = extractXmlTag(raw, "Message")
                val errorCode = extractXmlTag(raw, "Code")
                return toUserFriendlyError(errorMessage.ifBlank { errorCode }.ifBlank { raw })
            }
            if (message.isNotBlank()) {
                // First non-blank line of the message
                return message.lineSequence()
                    .map { it.trim() }
                    .firstOrNull { it.isNotBlank() } ?: ""
            }
            return ""
        }

        private fun extractXmlTag(source: String, tagName: String): String {
            val regex = Regex("<" + tagName + "" + tagName + ">", RegexOption.IGNORE_CASE)
            return regex.find(source)?.groupValues?.getOrNull(1)?.trim().orEmpty()
        }
    }
}
