/*
 * Connects a sync engine to a remote drive through ADriveClient, turning slash-separated paths
 * into remote folder ids and SyncFile records. init must run first: it parses the JSON backend
 * config into tokens and a drive id, seeds the directory-id cache, and then ensureDriveReady and
 * createDirectory make the root usable. Every remote call goes through authorizedCall, which
 * refreshes the access token once on an auth error and retries. refreshAccessToken updates the
 * in-memory tokens and reports them through onTokenRefreshed. close clears all of this state, so
 * init is needed again before further use.
 */
package com.elnerel.backend

import com.elnerel.adrive.ADriveClient
import com.elnerel.adrive.ADriveMarker
import com.elnerel.adrive.AliAuth
import com.elnerel.adrive.AliYunDriveBackendConfig
import com.elnerel.adrive.AliYunDriveConfig
import com.elnerel.adrive.CreateDir
import com.elnerel.adrive.DriveFile
import com.elnerel.adrive.DriveFiles
import com.elnerel.adrive.DriverUser
import com.elnerel.core.ConnectionFailed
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
import app.logging.LogManager
import sync.SyncConfig2
import sync.SyncService
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/**
 * onTokenRefreshed receives the refreshed AliAuth as JSON after every successful refresh, carrying
 * the tokens this backend will use from then on.
 */
class AliyunDriveBackend(
    client: ADriveMarker = ADriveClient(),
    private val onTokenRefreshed: (String) -> Unit = {},
) : SyncService {
    private val driveClient = client as ADriveClient
    // The same Json instance decodes the backend config in init and encodes the refreshed auth
    // passed to onTokenRefreshed.
    private val json: Json = ADriveClient.json
    companion object {
        private val nameRegex = "".toRegex()
    }

    private val lock = lazy { Any() }
    // Cache from normalized path to remote folder id. After init, "/" maps to "root". Listing and
    // resolving add entries, deleteFile removes one, and init and close clear it.
    private val directoryIds = LinkedHashMap<String, String>()
    private var backendConfig: AliYunDriveBackendConfig? = null
    private var driveConfig: AliYunDriveConfig? = null
    // The tokens and driveId start blank. init fills them, and a refresh or ensureDriveReady can
    // replace them later.
    private var accessToken: String = ""
    private var refreshToken: String = ""
    private var driveId: String = ""
    private val ownsDriveClient = true

    override suspend fun init(config: SyncConfig2): SyncResult<Unit> = withContext(Dispatchers.IO) {
        // A whitespace-only string counts as missing, and runCatching turns a JSON decode
        // exception into null. Both cases return invalidConfig before any field is changed.
        val parsedConfig = config.backendConfig?.trim().orEmpty()
            .takeIf { it.isNotEmpty() }
            ?.let {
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
        // Clearing first stops a second init from reusing folder ids that belong to an earlier
        // config.
        directoryIds.clear()
        directoryIds["/"] = "root"
        // Configured folder ids are stored under the normalized path, so resolveDirectoryId
        // returns them without listing. For example, a rootDir of "sync\notes/" is keyed as
        // "/sync/notes".
        parsedConfig.rootDirId.takeIf { it.isNotBlank() }?.let {
            directoryIds[normalizePath(config.rootDir)] = it
        }
        parsedConfig.mediaDirId.takeIf { it.isNotBlank() }?.let {
            directoryIds[normalizePath(config.mediaPath())] = it
        }

        // createDirectory resolves with creation enabled, so any missing segments of rootDir are
        // created remotely. A failure in ensureDriveReady skips that step.
        ensureDriveReady()
            .flatMap { createDirectory(config.rootDir) }
            .onSuccess {
                LogManager.debug(LogTag.defaultTag(), "[AliyunDrive] 初始化完成: driveId=${driveId} rootDir=${config.rootDir}")
            }
    }

    override suspend fun listFiles(dir: String): SyncResult<List<SyncFile>> = withContext(Dispatchers.IO) {
        val path = normalizePath(dir)
        // Nothing is created here. A missing folder ends as FileNotFound, which mapError rewraps
        // as RemoteError with the same message.
        resolveDirectoryId(path, false)
            .flatMap { dirId -> collectFilesRecursively(dirId, path) }
            .mapError { error ->
                RemoteError("获取阿里云盘文件列表失败: ${error.message}")
            }
    }

    override suspend fun uploadFile(localPath: String, remoteDir: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val remotePath = normalizePath(remoteDir)
        // The remote file name is the last component of the local path. The target folder and any
        // missing parents are created first.
        val fileName = kotlinx.io.files.Path(localPath).name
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

    override suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val fileId = file.id
        // A blank id fails at once, with no network call.
        if (fileId.isNullOrBlank()) {
            return@withContext SyncResult.failure(
                FileReadError(
                    message = "远端文件缺少 fileId，无法下载: ${file.fileName}",
                    filePath = file.path
                )
            )
        }
        LogManager.debug(
            LogTag.defaultTag(),
            "[AliyunDrive] downloadFile requested: remotePath=${file.path} fileName=${file.fileName} fileId=$fileId size=${file.size} localPath=$localPath"
        )
        // Each download repeats ensureDriveReady, which fetches user info and recomputes driveId
        // before the transfer.
        ensureDriveReady()
            .flatMap {
                authorizedCall { token ->
                    (driveClient as ADriveClient).downloadFile(token, driveId, fileId, localPath, 900)
                }.map { }
            }
            .onSuccess {
                LogManager.debug(
                    LogTag.defaultTag(),
                    "[AliyunDrive] downloadFile completed: remotePath=${file.path} fileName=${file.fileName} fileId=$fileId localPath=$localPath"
                )
            }
            .onFailure { error ->
                LogManager.warn(
                    LogTag.defaultTag(),
                    "[AliyunDrive] downloadFile failed: remotePath=${file.path} fileName=${file.fileName} fileId=$fileId localPath=$localPath errorType=${error::class.simpleName} retryable=${error.isRetryable} message=${error.message}"
                )
            }
            .mapError { error ->
                FileReadError(message = "下载阿里云盘文件失败: ${error.message}", filePath = file.path)
            }
    }

    override suspend fun deleteFile(file: SyncFile): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val fileId = file.id
        if (fileId.isNullOrBlank()) {
            return@withContext SyncResult.failure(
                FileNotFound("远端文件缺少 fileId，无法删除: ${file.fileName}", file.path)
            )
        }
        ensureDriveReady()
            .flatMap {
                // The trash-or-delete choice is read from backendConfig each time, so the setting
                // in force when init last ran decides it.
                authorizedCall { token ->
                    // Move to trash instead of deleting permanently when the config asks for it
                    if (backendConfig?.useTrashForDelete == true) {
                        (driveClient as ADriveClient).trashFile(token, driveId, fileId)
                    } else {
                        (driveClient as ADriveClient).deleteFile(token, driveId, fileId)
                    }
                }.map {
                    // Removing the path's cache entry stops a deleted folder from later resolving
                    // to its old id.
                    directoryIds.remove(normalizePath(file.path))
                    Unit
                }
            }
    }

    override suspend fun createDirectory(path: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        resolveDirectoryId(normalizePath(path), true).map { }
    }

    // Only in-memory state is reset here. Nothing remote is touched.
    override suspend fun close() {
        directoryIds.clear()
        backendConfig = null
        driveConfig = null
        accessToken = ""
        refreshToken = ""
        driveId = ""
        if (ownsDriveClient) {
            (driveClient as? ADriveClient)?.httpClient?.close()
        }
    }

    // Runs the call with the current token; on a missing token or an auth error it refreshes once and retries.
    private suspend fun <T> authorizedCall(block: suspend (String) -> SyncResult<T>): SyncResult<T> =
        if (accessToken.isNotBlank()) {
            block(accessToken).let { result ->
                if (result.isAuthError()) {
                    attemptRefreshIfPossible().flatMap { refreshedToken ->
                        block(refreshedToken)
                    }
                } else {
                    result
                }
            }
        } else {
            // With no access token, the first call needs a refresh to succeed.
            attemptRefreshIfPossible().flatMap { refreshedToken ->
                block(refreshedToken)
            }
        }

    // Needs init to have run and at least one token. If accessToken is blank, the user-info
    // request goes through authorizedCall, which may refresh it.
    private suspend fun ensureDriveReady(): SyncResult<Unit> {
        val backend = backendConfig
            ?: return SyncResult.invalidConfig("阿里云盘 backendConfig 未初始化")
        val drive = driveConfig
            ?: return SyncResult.invalidConfig("")
        if (accessToken.isBlank() && refreshToken.isBlank()) {
            return SyncResult.invalidConfig("阿里云盘 accessToken / refreshToken 不能为空")
        }

        val userInfoResult = authorizedCall { token -> driveClient.getUserInfo(token) }
        if (userInfoResult.isFailure()) {
            return userInfoResult.map { }
        }
        val user: DriverUser = userInfoResult.getOrNull()!!

        // The first non-blank id wins: the explicit config value, then the default, resource,
        // backup and album drives. For example, with the config and default blank and resource
        // "r1", driveId becomes "r1".
        driveId = backend.driveId.ifBlank {
            user.defaultDriveId.ifBlank {
                user.resourceDriveId.ifBlank {
                    user.backupDriveId.ifBlank { user.albumDriveId }
                }
            }
        }

        if (driveId.isBlank()) {
            return SyncResult.invalidConfig("无法确定阿里云盘 driveId，请在 backendConfig 中显式传入")
        }

        // A refresh happens here only when the access token is still blank and a refresh token
        // exists.
        if (accessToken.isNotBlank() || refreshToken.isBlank()) {
            return SyncResult.success(Unit)
        }

        return refreshAccessToken(drive).map { }
    }

    private suspend fun attemptRefreshIfPossible(): SyncResult<String> {
        val drive = driveConfig
            ?: return SyncResult.invalidConfig("")
        val backend = backendConfig
            ?: return SyncResult.invalidConfig("阿里云盘 backendConfig 未初始化")
        // Refreshing needs both autoRefreshToken enabled and a refresh token present; otherwise
        // the expired token is reported as ConnectionFailed.
        if (!backend.autoRefreshToken || refreshToken.isBlank()) {
            return SyncResult.failure(
                ConnectionFailed("阿里云盘 accessToken 已失效，且无法自动刷新"),
            )
        }
        // By this point the success callback has set accessToken to the new token.
        return refreshAccessToken(drive).map { accessToken }
    }

    private suspend fun refreshAccessToken(config: AliYunDriveConfig): SyncResult<AliAuth> {
        return driveClient.refreshToken(config, refreshToken).onSuccess { auth ->
            accessToken = auth.accessToken
            // If the response has a blank refresh token, the previous one is kept.
            refreshToken = auth.refreshToken.ifBlank { refreshToken }
            // driveConfig holds the new tokens and expiresIn, so later refreshes start from the
            // current state.
            driveConfig = config.copy(
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresIn = auth.expiresIn,
            )
            // The reported JSON holds the merged tokens, not the raw response, so a kept refresh
            // token is included.
            onTokenRefreshed(
                json.encodeToString(
                    AliAuth.serializer(),
                    auth.copy(
                        accessToken = accessToken,
                        refreshToken = refreshToken,
                    ),
                ),
            )
            LogManager.debug(LogTag.defaultTag(), "[AliyunDrive] accessToken 刷新成功")
        }
    }

    // Walks depth-first. Folders are cached and descended into, and only non-folders are emitted.
    // A failure anywhere aborts the whole listing and returns that failure.
    @OptIn(ExperimentalTime::class)
    private suspend fun collectFilesRecursively(
        folderId: String,
        parentPath: String,
    ): SyncResult<List<SyncFile>> {
        val childrenResult = listDirectChildren(folderId)
        if (childrenResult.isFailure()) {
            return childrenResult.map { emptyList() }
        }
        val result = ArrayList<SyncFile>()
        for (child in childrenResult.getOrNull()!!) {
            // For example, parent "/" and child "a.txt" give "/a.txt", and parent "/docs" gives
            // "/docs/a.txt".
            val childPath = joinPath(parentPath, child.name)
            if (child.isFolder) {
                directoryIds[childPath] = child.fileId
                val nested = collectFilesRecursively(child.fileId, childPath)
                if (nested.isFailure()) {
                    return nested
                }
                result += nested.getOrNull()!!
            } else {
                result.add(
                    SyncFile(
                        child.fileId,
                        child.name,
                        childPath,
                        child.size,
                        child.isFolder,
                        child.updatedAt.takeIf { it.isNotBlank() }?.let {
                            // updatedAt is parsed as an ISO instant into epoch milliseconds. A
                            // blank or unparsable value becomes 0.
                            runCatching { Instant.parse(it).toEpochMilliseconds() }.getOrDefault(0L)
                        } ?: 0L,
                        nameRegex.matchEntire(child.name)?.groupValues?.get(1).orEmpty(),
                        child.contentHash.takeIf { it.isNotBlank() },
                        child.mimeType.takeIf { it.isNotBlank() },
                    ),
                )
            }
        }
        return SyncResult.success(result)
    }

    // Follows nextMarker until the listing has no further pages.
    private suspend fun listDirectChildren(folderId: String): SyncResult<List<DriveFile>> {
        // Pages are appended in order. A failed page returns that failure, and pages already
        // fetched are dropped.
        val files = ArrayList<DriveFile>()
        // A blank marker asks for the first page, and a blank nextMarker ends the loop.
        var marker = ""
        while (true) {
            val pageResult = authorizedCall { token -> driveClient.listFiles(token, driveId, folderId, marker) }
            if (pageResult.isFailure()) {
                return pageResult.map { files }
            }
            val page: DriveFiles = pageResult.getOrNull()!!
            files += page.items
            val nextMarker = page.nextMarker
            marker = nextMarker
            if (nextMarker.isBlank()) {
                return SyncResult.success(files)
            }
        }
    }

    private suspend fun createRemoteDirectory(name: String, parentId: String): SyncResult<CreateDir> =
        authorizedCall { token -> driveClient.createDirectory(token, driveId, parentId, name) }

    // A full-path cache hit returns at once. Otherwise the path is walked from root one segment at
    // a time, and each resolved prefix is cached. For example, "/a/b" checks "/a" in the cache; on
    // a miss it lists root for a folder named "a", then repeats the same steps for "/a/b" under
    // that folder.
    private suspend fun resolveDirectoryId(path: String, createMissing: Boolean): SyncResult<String> {
        val normalizedPath = normalizePath(path)
        directoryIds[normalizedPath]?.let { return SyncResult.success(it) }

        var currentId = "root"
        var currentPath = "/"
        val segments = normalizePath(normalizedPath)
            .trim('/')
            .split('/')
            .filter(String::isNotBlank)

        for (segment in segments) {
            currentPath = joinPath(currentPath, segment)
            currentId = directoryIds[currentPath] ?: run {
                val childrenResult = listDirectChildren(currentId)
                if (childrenResult.isFailure()) {
                    return childrenResult.map { currentId }
                }
                val folder = childrenResult.getOrNull()!!
                    .firstOrNull { it.name == segment && it.type.equals("folder", ignoreCase = true) }
                val folderId =
                    folder?.fileId ?: if (!createMissing) {
                        return SyncResult.failure(
                            FileNotFound(
                                "远端目录不存在: $currentPath",
                                currentPath,
                            ),
                        )
                    } else {
                        // A failed create leaves a blank id, which the check below turns into a
                        // RemoteError.
                        createRemoteDirectory(segment, currentId)
                            .getOrNull()
                            ?.fileId
                            .orEmpty()
                    }
                if (folderId.isBlank()) {
                    return SyncResult.failure(RemoteError("" + currentPath))
                }
                directoryIds[currentPath] = folderId
                folderId
            }
        }

        return SyncResult.success(currentId)
    }

    // Turns backslashes into slashes, trims the ends and drops empty segments. The result has a
    // leading slash and no trailing one. For example, "a\b//c/" becomes "/a/b/c", and blank input
    // becomes "/".
    private fun normalizePath(path: String): String {
        val normalized = path.replace('\\', '/').trim()
        if (normalized.isBlank() || normalized == "/") {
            return "/"
        }
        val segments = normalized.split('/').filter(String::isNotBlank)
        return if (segments.isEmpty()) "/" else "/" + segments.joinToString("/")
    }

    // Strips slashes and spaces from the ends of the name, and a blank name returns the parent.
    // For example, ("/", "x") gives "/x" and ("/a", "/x/") gives "/a/x".
    private fun joinPath(parentPath: String, name: String): String {
        val parent = normalizePath(parentPath)
        val child = name.trim('/').trim()
        if (child.isBlank()) {
            return parent
        }
        return if (parent == "/") "/$child" else "$parent/$child"
    }
}
