package com.elnerel.backend

import com.elnerel.baidu.BaiDuPan
import com.elnerel.baidu.BaiduFileItem
import com.elnerel.baidu.BaiduPanApi
import com.elnerel.baidu.BaiduPanBackendConfig
import com.elnerel.baidu.BaiduPanConfig
import com.elnerel.baidu.BaiduUserInfo
import com.elnerel.baidu.UploadRenameRtype
import com.elnerel.core.ConnectionFailed
import com.elnerel.core.FileNotFound
import com.elnerel.core.InvalidConfig
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncSuccess
import com.elnerel.model.SyncFile
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import app.logging.LogTag
import app.logging.LogManager
import sync.SyncConfig2
import sync.SyncService

/**
 * Each public operation switches to Dispatchers.IO and sends its network call through
 * authorizedCall, which is where token retry and refresh happen. init must succeed before the
 * other operations can reach the server, because the config fields start null and both tokens
 * start blank.
 */
class BaiduPanBackend : SyncService {
    private val client: BaiduPanApi = BaiDuPan()
    /**
     * Unknown keys are ignored, so a stored backend config JSON with extra fields still decodes
     * instead of failing init.
     */
    private val json by lazy { Json { ignoreUnknownKeys = true } }
    private val ownsClient = true

    /**
     * init sets these fields together and close clears them. refreshAccessToken later replaces the
     * tokens and clientConfig in place, so every later call picks up the refreshed values.
     */
    private var backendConfig: BaiduPanBackendConfig? = null
    private var clientConfig: BaiduPanConfig? = null
    private var accessToken: String = ""
    private var refreshToken: String = ""
    /**
     * Starts as memberLevel and is passed with every upload. ensureAuthorized replaces it with the
     * account's own level only when memberLevel is negative.
     */
    private var vipType: Int = 0

    /**
     * rootDir and mediaPath are read from the incoming SyncConfig2 before the local config below
     * shadows it. After that, only the decoded backend config is visible by that name.
     */
    override suspend fun init(config: SyncConfig2): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val rootDir = config.rootDir
        val mediaDir = config.mediaPath()
        // A missing backendConfig string and a JSON string that fails to decode both end in the
        // same InvalidConfig failure.
        val config = config.backendConfig
            ?.let { runCatching { json.decodeFromString(BaiduPanBackendConfig.serializer(), it) }.getOrNull() }
            ?: return@withContext SyncResult.failure(InvalidConfig("百度网盘需要 BaiduPanBackendConfig 参数"))

        // A null client config means no usable token pair, so init stops here before any network
        // call is made.
        val clientConfig = config.createClientConfig()
        if (clientConfig == null)
            return@withContext SyncResult.failure(InvalidConfig("百度网盘 accessToken / refreshToken 不能为空，否则无法连接"))

        // These fields must be stored before ensureAuthorized runs, because it and authorizedCall
        // read them rather than taking parameters.
        backendConfig = config
        this@BaiduPanBackend.clientConfig = clientConfig
        accessToken = clientConfig.accessToken
        refreshToken = clientConfig.refreshToken
        vipType = config.memberLevel
        val normalizedRoot = normalizePath(rootDir)

        // An authorization failure is returned with its original error, not wrapped, so callers
        // can tell it apart from a directory failure.
        when (val quota = ensureAuthorized()) {
            is SyncSuccess -> Unit
            is SyncResultFailure -> return@withContext SyncResult.failure(quota.error)
        }

        // The configured root and its media folder are created, or confirmed, only after authorization succeeds.
        when (val remoteDir = createDirectory(normalizedRoot).flatMap { createDirectory(mediaDir) }) {
            is SyncSuccess -> {
                LogManager.info(LogTag.defaultTag(), "百度网盘初始化完成，根目录: $normalizedRoot")
                SyncResult.success(Unit)
            }
            is SyncResultFailure ->
                SyncResult.failure(ConnectionFailed("百度网盘初始化失败: ${remoteDir.error.message}"))
        }
    }

    /**
     * Clears all auth state, so later calls fail in ensureAuthorized or attemptRefreshIfPossible
     * until init runs again.
     */
    override suspend fun close() {
        backendConfig = null
        clientConfig = null
        accessToken = ""
        refreshToken = ""
        vipType = 0

        if (ownsClient) {
            // The HTTP client is only reachable on the concrete BaiDuPan type, so other
            // BaiduPanApi implementations are left open.
            if (client is BaiDuPan) {
                client.httpClient.close()
            }
        }
    }

    override suspend fun listFiles(remoteRoot: String): SyncResult<List<SyncFile>> =
        withContext(Dispatchers.IO) {
        // The listing covers the whole subtree. Any failure in a subfolder fails the entire result
        // rather than returning a partial list.
        collectFilesRecursively(remoteRoot)
    }

    override suspend fun deleteFile(file: SyncFile): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val path = normalizePath(file.path)
        // Paths such as "", "/" or "//" all normalize to "/", so each of them is refused here.
        if (path == "/") {
            return@withContext SyncResult.failure(InvalidConfig("禁止删除百度网盘根目录"))
        }

        // The API takes a list of paths; a single-element list deletes just this one entry.
        when (val remove = authorizedCall { token -> client.deleteFiles(token, listOf(path)) }) {
            is SyncSuccess -> {
                LogManager.info(LogTag.defaultTag(), "百度网盘删除成功: $path")
                SyncResult.Companion.success(Unit)
            }

            is SyncResultFailure -> SyncResult.Companion.failure(remove.error)
        }
    }

    override suspend fun uploadFile(localFilePath: String, targetPath: String): SyncResult<Unit> =
        withContext(Dispatchers.IO) {
        val localFile = File(localFilePath)
        if (!localFile.isFile) {
            return@withContext SyncResult.failure(FileNotFound("文件不存在: $localFilePath", localFilePath))
        }

        // The remote name is always the local file's name under targetPath. For example,
        // targetPath "docs/" and local "/tmp/a.txt" give "/docs/a.txt".
        val remotePath = joinRemotePath(targetPath, localFile.name)

        // OVERWRITE replaces an existing remote file with the same name instead of keeping both.
        when (val uploaded = authorizedCall { token -> client.uploadFile(token, remotePath, localFile.path, vipType, UploadRenameRtype.OVERWRITE) }) {
            is SyncSuccess -> {
                LogManager.info(LogTag.defaultTag(), "百度网盘上传成功: $remotePath")
                SyncResult.success(Unit)
            }
            is SyncResultFailure -> SyncResult.failure(uploaded.error)
        }
    }

    override suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> =
        withContext(Dispatchers.IO) {
        // id holds the fsId as a decimal string, which is how collectFilesRecursively fills it.
        // Any other id cannot be looked up and fails here.
        val fsId = file.id.toLongOrNull()
            ?: return@withContext SyncResult.failure(InvalidConfig("百度网盘文件 fsId 不合法: ${file.id}"))

        val metas = authorizedCall { token ->
            client.getFileMeta(token, listOf(fsId))
        }
        // Only the first meta entry is used, and an entry without a dlink is reported as a
        // connection failure.
        val downloadUrl = when (metas) {
            is SyncSuccess -> metas.value.list.firstOrNull()?.dlink
                ?: return@withContext SyncResult.failure(
                    ConnectionFailed("获取百度网盘下载链接失败: ${file.path}"))
            is SyncResultFailure -> return@withContext SyncResult.failure(metas.error)
        }

        // localPath names the file to write, as SyncService.downloadFile gives it to every backend.
        val targetFile = File(localPath)
        // Both paths are canonicalized, so a localPath that resolves to its own parent, or to a
        // place outside that parent, is rejected before anything is written.
        if (!isInsideDirectory(targetFile.parentFile, targetFile)) {
            return@withContext SyncResult.failure(InvalidConfig("百度网盘文件名不合法: ${file.fileName}"))
        }
        targetFile.parentFile?.mkdirs()

        // The download itself also goes through authorizedCall, so a token that expired after the
        // meta lookup is refreshed and the download is retried once.
        when (val response = authorizedCall { token -> client.download(token, downloadUrl, targetFile) }) {
            is SyncSuccess -> {
                LogManager.info(LogTag.defaultTag(), "百度网盘下载成功: ${file.path}")
                SyncResult.success(Unit)
            }
            is SyncResultFailure -> SyncResult.failure(response.error)
        }
    }

    override suspend fun createDirectory(path: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val normalizedPath = normalizePath(path)
        // The root always exists, so it is reported as created without a server call. This lets
        // init pass "/" as rootDir.
        if (normalizedPath == "/") {
            return@withContext SyncResult.success(Unit)
        }

        // FAIL is passed as the rename type, so the server is not asked to pick another name. Any
        // error from the client is passed up unchanged.
        when (val created = authorizedCall { token -> client.createDirectory(token, normalizedPath, UploadRenameRtype.FAIL) }) {
            is SyncSuccess -> SyncResult.success(Unit)
            is SyncResultFailure -> SyncResult.failure(created.error)
        }
    }

    /**
     * 确认当前 accessToken 有效；过期后尝试刷新。
     */
    private suspend fun ensureAuthorized(): SyncResult<Unit> {
        val config = backendConfig
            ?: return SyncResult.failure(InvalidConfig("百度网盘 backendConfig 未初始化"))
        val clientConfig = clientConfig
            ?: return SyncResult.Companion.failure(InvalidConfig("百度网盘客户端配置未初始化"))
        // The blank-token check runs before any call, so a cleared backend fails fast instead of
        // trying to refresh.
        if (accessToken.isBlank() && refreshToken.isBlank()) {
            return SyncResult.failure(InvalidConfig("百度网盘 accessToken / refreshToken 不能为空"))
        }

        // Fetching user info through authorizedCall both checks the token and refreshes it if it
        // is blank or rejected.
        when (val userInfoResult = authorizedCall { token ->
            client.getUserInfo(token)
        }) {
            is SyncSuccess -> {
                val user = userInfoResult.value!!
                // A negative memberLevel asks for detection, and the detected level is clamped to
                // at least 0. For example, a reported level of -1 becomes 0.
                if (config.memberLevel < 0) {
                    vipType = user.vipType.coerceAtLeast(0)
                }
            }

            is SyncResultFailure -> return SyncResult.Companion.failure(userInfoResult.error)
        }

        // Reached only after a successful user-info call, so in most cases the token is already
        // valid and this returns success.
        if (accessToken.isNotBlank() || refreshToken.isBlank()) {
            return SyncResult.Companion.success(Unit)
        }

        return when (val refresh = refreshAccessToken(clientConfig)) {
            is SyncSuccess -> SyncResult.success(Unit)
            is SyncResultFailure -> SyncResult.failure(refresh.error)
        }
    }

    /**
     * 使用刷新令牌换取新的 accessToken，并更新内存态与派生配置。
     */
    private suspend fun refreshAccessToken(config: BaiduPanConfig): SyncResult<BaiduUserInfo> {
        val clientConfig = config
        // Sends the current refresh token, not the one in config, so a token rotated by an earlier
        // refresh is the one used.
        return when (val refreshed = client.refreshToken(config, refreshToken)) {
            is SyncSuccess -> {
                val newAuth = refreshed.value
                accessToken = newAuth.accessToken
                // The server may leave the new refresh token blank; in that case the old one is
                // kept, so later refreshes still have a token.
                refreshToken = newAuth.refreshToken.ifBlank { refreshToken }
                // The stored client config is rebuilt from the incoming one, carrying over its
                // other settings and taking the new tokens and expiresIn.
                this@BaiduPanBackend.clientConfig = clientConfig.copy(
                    accessToken = accessToken,
                    refreshToken = refreshToken,
                    expiresIn = newAuth.expiresIn
                )
                LogManager.debug(LogTag.defaultTag(), "[BaiduPan] accessToken 刷新成功")
                // The result is the user info fetched with the new token, which also confirms that
                // the refreshed token works.
                client.getUserInfo(accessToken)
            }
            is SyncResultFailure -> SyncResult.failure(refreshed.error)
        }
    }

    /**
     * 仅在开启自动刷新且存在 refreshToken 时尝试恢复认证。
     */
    private suspend fun attemptRefreshIfPossible(): SyncResult<String> {
        val clientConfig = clientConfig
            ?: return SyncResult.failure(InvalidConfig("百度网盘客户端配置未初始化"))
        val config = backendConfig
            ?: return SyncResult.failure(InvalidConfig("百度网盘 backendConfig 未初始化"))

        // Refresh is only tried when the config allows it and a refresh token exists. Otherwise
        // the caller gets a ConnectionFailed error.
        if (!config.autoRefreshToken || refreshToken.isBlank()) {
            return SyncResult.failure(
                ConnectionFailed("百度网盘 accessToken 已失效，且无法自动刷新")
            )
        }

        // Returns the new accessToken so authorizedCall can retry with it directly.
        return when (val refreshTokenResult = refreshAccessToken(clientConfig)) {
            is SyncSuccess -> SyncResult.success(accessToken)
            is SyncResultFailure -> SyncResult.failure(refreshTokenResult.error)
        }
    }

    /**
     * 使用当前 accessToken 调用；token 为空或出现认证错误时刷新一次后重试。
     */
    private suspend fun <T : Any> authorizedCall(call: suspend (String) -> SyncResult<T>): SyncResult<T> {
        // With a non-blank token, the call is made once. Any result other than an auth error,
        // success or failure, is returned at once.
        accessToken.takeIf { it.isNotBlank() }?.let { token ->
            val first = call(token)
            if (!first.isAuthError()) return first
        }

        // Reached when the token is blank or was rejected. The call is retried only once after a
        // refresh, and the second result is returned whatever it is.
        return when (val refreshed = attemptRefreshIfPossible()) {
            is SyncSuccess -> call(refreshed.value)
            is SyncResultFailure -> SyncResult.failure(refreshed.error)
        }
    }

    private suspend fun collectFilesRecursively(root: String): SyncResult<List<SyncFile>> {
        // Walks the tree depth-first, one listDirectChildren call per directory. Folders are
        // descended into but are not added to the result.
        return when (val directChildren = listDirectChildren(root)) {
            is SyncSuccess -> {
                val files = mutableListOf<SyncFile>()
                for (item in directChildren.value) {
                    // Server paths are normalized, so a returned path like "a//b" is stored as
                    // "/a/b" and used for the nested listing.
                    val normalizedPath = normalizePath(item.path)
                    if (item.isDir) {
                        when (val nested = collectFilesRecursively(normalizedPath)) {
                            is SyncSuccess -> files.addAll(nested.value)
                            is SyncResultFailure -> return SyncResult.failure(nested.error)
                        }
                    } else {
                        files.add(
                            SyncFile(
                                id = item.fsId.toString(),
                                fileName = item.serverFilename,
                                path = normalizedPath,
                                size = item.size,
                                isDir = item.isDir,
                                modifiedTime = item.serverMtime * 1000,
                                deviceId = FILENAME_PATTERN.matchEntire(item.serverFilename)?.groupValues?.get(1).orEmpty(),
                                hash = item.md5.takeIf { it.isNotBlank() }
                            )
                        )
                    }
                }
                SyncResult.success(files)
            }
            is SyncResultFailure -> SyncResult.failure(directChildren.error)
        }
    }

    private suspend fun listDirectChildren(path: String): SyncResult<List<BaiduFileItem>> {
        val normalizedPath = normalizePath(path)
        return when (val listed = authorizedCall { token -> client.getFileList(token, normalizedPath, 1000) }) {
            is SyncSuccess -> SyncResult.success(listed.value.list)
            is SyncResultFailure -> {
                // For any folder other than the root, every listing failure is reported as
                // FileNotFound, whatever the underlying error was.
                if (normalizedPath != "/") {
                    SyncResult.failure(FileNotFound("远端目录不存在: $normalizedPath", normalizedPath))
                } else {
                    SyncResult.failure(listed.error)
                }
            }
        }
    }

    private suspend fun resolveRemoteFile(targetPath: String): SyncResult<BaiduFileItem> {
        val normalizedPath = normalizePath(targetPath)
        val fileName = normalizedPath.substringAfterLast('/')
        // For "/a/b.txt" the parent is "/a". For "/b.txt", substringBeforeLast gives "", which
        // becomes "/".
        val parent = normalizedPath.takeUnless { it == "/" }?.substringBeforeLast('/')?.ifBlank { "/" } ?: "/"

        return when (val parentList = listDirectChildren(parent)) {
            is SyncSuccess -> {
                // Matches on the exact server filename, taking the first entry whose name equals
                // it.
                val file = parentList.value.firstOrNull { it.serverFilename == fileName }
                if (file != null) {
                    SyncResult.success(file)
                } else {
                    SyncResult.failure(FileNotFound("远端文件不存在: $normalizedPath", normalizedPath))
                }
            }
            is SyncResultFailure -> SyncResult.failure(parentList.error)
        }
    }

    private fun isInsideDirectory(baseDir: File, target: File): Boolean {
        val basePath = baseDir.canonicalFile.toPath()
        val targetPath = target.canonicalFile.toPath()
        // A target equal to the base directory itself does not count as inside it.
        return targetPath != basePath && targetPath.startsWith(basePath)
    }

    private fun joinRemotePath(base: String, relative: String): String {
        val left = normalizePath(base)
        // Outer slashes and whitespace are stripped, so "/x.txt/" joins as "x.txt". A blank name
        // returns the base path unchanged.
        val right = relative.trim('/').trim()
        if (right.isBlank()) return left
        return if (left == "/") "/$right" else "$left/$right"
    }

    private fun normalizePath(path: String): String {
        // Backslashes are turned into slashes first, so Windows-style input such as "\a\b" works.
        val cleaned = path.replace('\\', '/').trim()
        if (cleaned.isBlank() || cleaned == "/") return "/"
        // Empty segments are dropped, so for example " /a//b/ " becomes "/a/b". The result always
        // starts with "/" and never ends with one unless it is the root.
        val segments = cleaned.split('/').filter { it.isNotBlank() }
        return if (segments.isEmpty()) "/" else "/" + segments.joinToString("/")
    }

    companion object {
        /**
         * Group 1 is the part between the last two underscores that come before a run of ten or
         * more digits.
         */
        private val FILENAME_PATTERN = Regex("^.+_([^_]+)_(\\d{10,})_.+$")
    }
}
