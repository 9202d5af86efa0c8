package com.elnerel.backend

import com.elnerel.adrive.ADriveClient
import com.elnerel.adrive.ADriveMarker
import com.elnerel.adrive.AliYunDriveBackendConfig
import com.elnerel.core.FileNotFound
import com.elnerel.core.FileReadError
import com.elnerel.core.FileWriteError
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResult
import com.elnerel.model.SyncFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.logging.LogTag
import app.logging.Logger2
import sync.SyncConfig2

/**
 * Holds the drive id, tokens and a path-to-directory-id cache that only init fills. Before a
 * successful init, driveId is empty and the cache holds no entries.
 */
class AliyunDriveBackend(
    private val driveClient: ADriveMarker,
    private val json: Json
) {
    private var backendConfig: AliYunDriveBackendConfig? = null
    private var driveConfig: Any? = null
    private var accessToken: String? = null
    private var refreshToken: String? = null
    private var driveId: String = ""
    private val directoryIds = mutableMapOf<String, String>()

    suspend fun init(config: SyncConfig2): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val parsedConfig = config.backendConfig?.trim().orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
                // A decode failure becomes null, so blank and malformed configs both return
                // invalidConfig. Earlier state is kept because the return happens before any field
                // is assigned.
                runCatching {
                    json.decodeFromString(AliYunDriveBackendConfig.serializer(), it)
                }.getOrNull()
            }
            ?: return@withContext SyncResult.invalidConfig("阿里云盘 backendConfig 缺失或格式无效")
        this@AliyunDriveBackend.backendConfig = parsedConfig
        this@AliyunDriveBackend.driveConfig = parsedConfig.toClientConfig()
        this@AliyunDriveBackend.accessToken = parsedConfig.accessToken
        this@AliyunDriveBackend.refreshToken = parsedConfig.refreshToken
        this@AliyunDriveBackend.driveId = parsedConfig.driveId
        // Cached ids from an earlier init are dropped so they cannot outlive a config change. The
        // "/" entry is always seeded with "root".
        directoryIds.clear()
        directoryIds["/"] = "root"
        // Configured ids are stored under the normalized path so resolveDirectoryId finds them
        // without a lookup. Blank ids are skipped rather than cached.
        parsedConfig.rootDirId.takeIf { it.isNotBlank() }?.let {
            directoryIds[normalizePath(config.rootDir)] = it
        }
        parsedConfig.mediaDirId.takeIf { it.isNotBlank() }?.let {
            directoryIds[normalizePath(config.mediaPath)] = it
        }

        // Init fails unless rootDir exists or can be created, because createDirectory resolves
        // with creation enabled.
        ensureDriveReady()
            .flatMap { createDirectory(config.rootDir) }
            .ifSuccess {
                Logger2.debug(LogTag.defaultTag(), "[AliyunDrive] 初始化完成: driveId=${driveId} rootDir=${config.rootDir}")
            }
    }

    suspend fun listFiles(dir: String): SyncResult<List<SyncFile>> = withContext(Dispatchers.IO) {
        val path = normalizePath(dir)
        // Listing passes false, so a missing directory is an error rather than being created. Any
        // failure is rewrapped as RemoteError.
        resolveDirectoryId(path, false)
            .flatMap { dirId -> collectFilesRecursively(dirId, path) }
            .mapError { error ->
                RemoteError("获取阿里云盘文件列表失败: ${error.message}")
            }
    }

    suspend fun uploadFile(localPath: String, remoteDir: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val remotePath = normalizePath(remoteDir)
        val fileName = xn.g_2.a(localPath).a()
        // Upload passes true, so missing parent directories are created first.
        resolveDirectoryId(remotePath, true)
            .flatMap { parentId ->
                authorizedCall { token ->
                    (driveClient as ADriveClient).uploadFile(token, driveId, parentId, localPath, fileName)
                }.map { }
            }
            .mapError { error ->
                FileWriteError("上传阿里云盘失败: ${error.message}", localPath)
            }
    }

    suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val fileId = file.id
        // A blank or absent id is rejected before any network call.
        if (fileId.isNullOrBlank()) {
            return@withContext SyncResult.failure(
                FileReadError(
                    message = "远端文件缺少 fileId，无法下载: ${file.fileName}",
                    path = file.path
                )
            )
        }
        Logger2.debug(
            LogTag.defaultTag(),
            "[AliyunDrive] downloadFile requested: remotePath=${file.path} fileName=${file.fileName} fileId=$fileId size=${file.size} localPath=$localPath"
        )
        ensureDriveReady()
            .flatMap {
                authorizedCall { token ->
                    (driveClient as ADriveClient).downloadFile(token, driveId, fileId, localPath, 900)
                }.map { }
            }
            .ifSuccess {
                Logger2.debug(
                    LogTag.defaultTag(),
                    "[AliyunDrive] downloadFile completed: remotePath=${file.path} fileName=${file.fileName} fileId=$fileId localPath=$localPath"
                )
            }
            .ifFailure { error ->
                Logger2.warn(
                    LogTag.defaultTag(),
                    "[AliyunDrive] downloadFile failed: remotePath=${file.path} fileName=${file.fileName} fileId=$fileId localPath=$localPath errorType=${error::class.simpleName} retryable=${error.isRetryable} message=${error.message}"
                )
            }
            .mapError { error ->
                FileReadError(message = "下载阿里云盘文件失败: ${error.message}", path = file.path)
            }
    }

    suspend fun deleteFile(file: SyncFile): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val fileId = file.id
        if (fileId.isNullOrBlank()) {
            return@withContext SyncResult.failure(
                FileNotFound("远端文件缺少 fileId，无法删除: ${file.fileName}", file.path)
            )
        }
        ensureDriveReady()
            .flatMap {
                authorizedCall { token ->
                    // Move to trash instead of deleting permanently when the config asks for it
                    if (backendConfig?.useTrashForDelete == true) {
                        (driveClient as ADriveClient).trashFile(token, driveId, fileId)
                    } else {
                        (driveClient as ADriveClient).deleteFile(token, driveId, fileId)
                    }
                }.map {
                    // The cached id for this path is evicted so a later resolve cannot return a
                    // removed directory. For plain files the key is absent, so this does nothing.
                    directoryIds.remove(normalizePath(file.path))
                    Unit
                }
            }
    }

    suspend fun createDirectory(path: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        // The resolved id is discarded; only success or failure is returned.
        resolveDirectoryId(normalizePath(path), true).map { }
    }

}
