package com.elnerel.backend

import app.logging.LogTag
import app.logging.Logger2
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
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResult
import com.elnerel.model.SyncFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.SyncConfig2
import sync.SyncService
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class AliyunDriveBackend(
    private val driveClient: ADriveMarker = ADriveClient(),
    private val onTokenRefreshed: (AliAuth) -> Unit = {},
) : SyncService {
    companion object {
        private val nameRegex = "".toRegex()
    }

    private val lock = lazy { Any() }
    private val directoryIds = LinkedHashMap<String, String>()
    private var backendConfig: AliYunDriveBackendConfig? = null
    private var driveConfig: AliYunDriveConfig? = null
    private var accessToken: String = ""
    private var refreshToken: String = ""
    private var driveId: String = ""
    private val ownsDriveClient = true

    override suspend fun init(config: SyncConfig2): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val aliyunConfig = config as? AliYunDriveBackendConfig
            ?: return@withContext BackendHelpers.failure(
                "AliyunDriveBackend expects AliYunDriveBackendConfig, but received ${config.javaClass.name}",
                SyncResult.Companion,
            )

        val drive =
            aliyunConfig.drive
                ?: return@withContext BackendHelpers.failure("阿里云盘 drive 配置不能为空", SyncResult.Companion)

        backendConfig = aliyunConfig
        driveConfig = drive
        accessToken = drive.accessToken
        refreshToken = drive.refreshToken
        driveId = ""
        directoryIds.clear()

        ensureDriveReady()
    }

    override suspend fun listFiles(path: String): SyncResult<List<SyncFile>> = withContext(Dispatchers.IO) {
        val rootFolderResult = resolveDirectoryId(path, createMissing = false)
        if (rootFolderResult.isFailure) {
            return@withContext rootFolderResult.map { emptyList<SyncFile>() }
        }
        collectFilesRecursively(rootFolderResult.getOrNull()!!, normalizePath(path))
    }

    override suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        authorizedCall { token -> driveClient.downloadFile(token, driveId, file.remoteId, localPath) }
    }

    override suspend fun uploadFile(localPath: String, remotePath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val targetDir = remotePath.replace('\\', '/').trim().trimEnd('/')
        val parentPath = targetDir.substringBeforeLast('/', missingDelimiterValue = "")
        val fileName = targetDir.substringAfterLast('/')

        val parentResult = resolveDirectoryId(parentPath, createMissing = true)
        if (parentResult.isFailure) {
            return@withContext parentResult.map { }
        }
        val parentId = parentResult.getOrNull()!!
        authorizedCall { token -> driveClient.uploadFile(token, driveId, parentId, fileName, localPath) }
    }

    override suspend fun deleteFile(file: SyncFile): SyncResult<Unit> = withContext(Dispatchers.IO) {
        authorizedCall { token -> driveClient.deleteFile(token, driveId, file.remoteId) }
    }

    override suspend fun createDirectory(path: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        resolveDirectoryId(path, createMissing = true).map { }
    }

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
                if (result.isAuthError) {
                    attemptRefreshIfPossible().flatMap { refreshedToken ->
                        block(refreshedToken)
                    }
                } else {
                    result
                }
            }
        } else {
            attemptRefreshIfPossible().flatMap { refreshedToken ->
                block(refreshedToken)
            }
        }

    private suspend fun ensureDriveReady(): SyncResult<Unit> {
        val backend = backendConfig
            ?: return BackendHelpers.failure("阿里云盘 backendConfig 未初始化", SyncResult.Companion)
        val drive = driveConfig
            ?: return BackendHelpers.failure("", SyncResult.Companion)
        if (accessToken.isBlank() && refreshToken.isBlank()) {
            return BackendHelpers.failure("阿里云盘 accessToken / refreshToken 不能为空", SyncResult.Companion)
        }

        val userInfoResult = authorizedCall { token -> driveClient.getUserInfo(token) }
        if (userInfoResult.isFailure) {
            return userInfoResult.map { }
        }
        val user: DriverUser = userInfoResult.getOrNull()!!

        driveId = backend.driveId.ifBlank {
            user.defaultDriveId.ifBlank {
                user.resourceDriveId.ifBlank {
                    user.backupDriveId.ifBlank { user.albumDriveId }
                }
            }
        }

        if (driveId.isBlank()) {
            return BackendHelpers.failure("无法确定阿里云盘 driveId，请在 backendConfig 中显式传入", SyncResult.Companion)
        }

        if (accessToken.isNotBlank() || refreshToken.isBlank()) {
            return SyncResult.success(Unit)
        }

        return refreshAccessToken(drive).map { }
    }

    private suspend fun attemptRefreshIfPossible(): SyncResult<String> {
        val drive = driveConfig
            ?: return BackendHelpers.failure("", SyncResult.Companion)
        val backend = backendConfig
            ?: return BackendHelpers.failure("阿里云盘 backendConfig 未初始化", SyncResult.Companion)
        if (!backend.autoRefreshToken || refreshToken.isBlank()) {
            return SyncResult.failure(
                ConnectionFailed("阿里云盘 accessToken 已失效，且无法自动刷新"),
            )
        }
        return refreshAccessToken(drive).map { accessToken }
    }

    private suspend fun refreshAccessToken(config: AliYunDriveConfig): SyncResult<AliAuth> {
        return driveClient.refreshToken(config, refreshToken).onSuccess { auth ->
            accessToken = auth.accessToken
            refreshToken = auth.refreshToken.ifBlank { refreshToken }
            driveConfig = config.copy(
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresIn = auth.expiresIn,
            )
            onTokenRefreshed(
                auth.copy(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                ),
            )
            Logger2.debug(LogTag.defaultTag(), "[AliyunDrive] accessToken 刷新成功")
        }
    }

    @OptIn(ExperimentalTime::class)
    private suspend fun collectFilesRecursively(
        folderId: String,
        parentPath: String,
    ): SyncResult<List<SyncFile>> {
        val childrenResult = listDirectChildren(folderId)
        if (childrenResult.isFailure) {
            return childrenResult.map { emptyList() }
        }
        val result = ArrayList<SyncFile>()
        for (child in childrenResult.getOrNull()!!) {
            val childPath = joinPath(parentPath, child.name)
            if (child.isFolder) {
                directoryIds[childPath] = child.fileId
                val nested = collectFilesRecursively(child.fileId, childPath)
                if (nested.isFailure) {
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
        val files = ArrayList<DriveFile>()
        var marker = ""
        while (true) {
            val pageResult = authorizedCall { token -> driveClient.listFiles(token, driveId, folderId, marker) }
            if (pageResult.isFailure) {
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
                if (childrenResult.isFailure) {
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

    private fun normalizePath(path: String): String {
        val normalized = path.replace('\\', '/').trim()
        if (normalized.isBlank() || normalized == "/") {
            return "/"
        }
        val segments = normalized.split('/').filter(String::isNotBlank)
        return if (segments.isEmpty()) "/" else "/" + segments.joinToString("/")
    }

    private fun joinPath(parentPath: String, name: String): String {
        val parent = normalizePath(parentPath)
        val child = name.trim('/').trim()
        if (child.isBlank()) {
            return parent
        }
        return if (parent == "/") "/$child" else "$parent/$child"
    }
}
