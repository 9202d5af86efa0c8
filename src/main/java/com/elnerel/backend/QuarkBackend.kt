/*
 * Adapts a remote drive client to the sync service contract, running every operation on the IO
 * dispatcher. Each path is normalized and turned into a folder fid by walking from the root fid
 * "0" one segment at a time, listing each folder and creating missing ones when asked; the client
 * is then called with that fid. fidCache maps normalized folder paths to fids and is shared by
 * lookups, creation and recursive listing, so later calls skip folders already walked. Files are
 * addressed by the id a SyncFile already carries, or else by listing their parent folder and
 * matching the name. The first failure in any chain is returned unchanged as the SyncResult.
 */
package com.elnerel.backend

import com.elnerel.core.FileNotFound
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncSuccess
import com.elnerel.model.SyncFile
import com.elnerel.quark.QuarkClient
import com.elnerel.quark.QuarkApi
import com.elnerel.quark.QuarkCreateFolderResult
import com.elnerel.quark.QuarkFileItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import sync.SyncConfig2
import sync.SyncService

class QuarkBackend : SyncService {
    private val client: QuarkApi = QuarkClient()
    private val ownsClient = true
    /**
     * Keys are normalized paths such as "/a/b" and values are folder fids; entries are added by
     * resolveDirectoryId and collectFilesRecursively and stay until close clears them.
     */
    private val fidCache = mutableMapOf<String, String>()

    /**
     * A missing backendConfig or JSON that fails to decode returns invalidConfig before the client
     * is touched; flatMap creates the media path only when initialize succeeds.
     */
    override suspend fun init(config: SyncConfig2): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val cookie = config.backendConfig
            ?.let { runCatching { Json.decodeFromString(QuarkBackendConfig.serializer(), it).cookie }.getOrNull() }
            ?: return@withContext SyncResult.invalidConfig("夸克 backendConfig 缺失或格式无效")
        // The data folder and its media folder are made (each step only when missing), as for the other drives.
        client.initialize(cookie).flatMap { createDirectory(config.mediaPath()) }
    }

    override suspend fun listFiles(path: String): SyncResult<List<SyncFile>> = withContext(Dispatchers.IO) {
        // create = false, so a missing folder yields FileNotFound instead of being made; result
        // paths are built from the normalized path.
        when (val directoryResult = resolveDirectoryId(path, create = false)) {
            is SyncSuccess -> collectFilesRecursively(directoryResult.value, path.normalizePath())
            is SyncResultFailure -> directoryResult
        }
    }

    override suspend fun uploadFile(localPath: String, remotePath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        // remotePath is the folder, as the sync engine hands it to every backend; the file keeps its local name.
        val normalizedRemotePath = joinPath(remotePath, localPath.substringAfterLast('/'))
        // create = true makes every missing folder on the way before the upload starts.
        when (val parentResult = resolveDirectoryId(normalizedRemotePath.parentPath(), create = true)) {
            is SyncResultFailure -> parentResult
            is SyncSuccess -> when (val uploadResult = client.uploadFile(localPath, normalizedRemotePath.substringAfterLast('/', ""), parentResult.value)) {
                is SyncResultFailure -> uploadResult
                is SyncSuccess -> {
                    SyncSuccess(Unit)
                }
            }
        }
    }

    override suspend fun createDirectory(path: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        // Existing folders are reused, so calling this again for the same path creates nothing
        // new.
        when (val result = resolveDirectoryId(path, create = true)) {
            is SyncSuccess -> SyncSuccess(Unit)
            is SyncResultFailure -> result
        }
    }

    override suspend fun downloadFile(file: SyncFile, localPath: String): SyncResult<Unit> = withContext(Dispatchers.IO) {
        // Uses file.id when it is set; otherwise the file is looked up by its path.
        val fileIdResult = resolveRemoteFileId(file)
        when (fileIdResult) {
            is SyncSuccess -> when (val result = client.downloadFile(fileIdResult.value, localPath)) {
                is SyncSuccess -> SyncSuccess(Unit)
                is SyncResultFailure -> result
            }
            is SyncResultFailure -> fileIdResult
        }
    }

    override suspend fun deleteFile(file: SyncFile): SyncResult<Unit> = withContext(Dispatchers.IO) {
        val fileIdResult = resolveRemoteFileId(file)
        when (fileIdResult) {
            is SyncSuccess -> when (val result = client.deleteFile(fileIdResult.value)) {
                is SyncSuccess -> SyncSuccess(Unit)
                is SyncResultFailure -> result
            }
            is SyncResultFailure -> fileIdResult
        }
    }

    /**
     * The HTTP client is closed only when the client is the concrete QuarkClient, and any error
     * from closing it is swallowed by runCatching.
     */
    override suspend fun close() {
        fidCache.clear()
        if (ownsClient) {
            val quarkClient = client
            if (quarkClient is QuarkClient) {
                runCatching { quarkClient.httpClient.close() }
            }
        }
    }

    /**
     * A blank id costs a folder walk plus one listing of the parent folder.
     */
    private suspend fun resolveRemoteFileId(file: SyncFile): SyncResult<String> {
        if (file.id.isNotBlank()) {
            return SyncSuccess(file.id)
        }
        return when (val result = resolveFileByPath(file.path)) {
            is SyncSuccess -> SyncSuccess(result.value.fid)
            is SyncResultFailure -> result
        }
    }

    /**
     * Example: "a\\b//c/" becomes "a/b//c/", its blank segments are dropped, and the result is
     * "/a/b/c"; blank input or "/" gives "/".
     */
    private fun String.normalizePath(): String {
        val normalizedInput = replace('\\', '/').trim()
        if (normalizedInput.isBlank() || normalizedInput == "/") {
            return "/"
        }
        val parts = normalizedInput.split('/').filter { it.isNotBlank() }
        return if (parts.isEmpty()) "/" else "/" + parts.joinToString("/")
    }

    /**
     * Example: "/a/b" gives "/a"; "/a" leaves nothing before its last slash, so ifBlank turns that
     * into "/".
     */
    private fun String.parentPath(): String {
        val normalizedPath = normalizePath()
        if (normalizedPath == "/") return "/"
        return normalizedPath.substringBeforeLast('/', "/").ifBlank { "/" }
    }

    /**
     * Leading slashes are stripped from name, a blank name returns the parent itself, and a root
     * parent avoids a double slash: ("/", "x") gives "/x".
     */
    private fun joinPath(parentPath: String, name: String): String {
        val normalizedParent = parentPath.normalizePath()
        val cleanName = name.trimStart('/').trim()
        return if (cleanName.isBlank()) {
            normalizedParent
        } else if (normalizedParent == "/") {
            "/$cleanName"
        } else {
            "$normalizedParent/$cleanName"
        }
    }

    /**
     * Walks depth first and returns only files, because folders are cached and recursed into but
     * never added; the first failing subfolder aborts the whole listing.
     */
    private suspend fun collectFilesRecursively(parentFid: String, parentPath: String): SyncResult<List<SyncFile>> {
        val result = listDirectChildren(parentFid)
        if (result.isFailure()) {
            return when (result) {
                is SyncSuccess -> SyncSuccess(emptyList())
                is SyncResultFailure -> result
            }
        }
        val files = mutableListOf<SyncFile>()
        for (item in result.getOrNull()!!) {
            val itemPath = joinPath(parentPath, item.fileName)
            if (item.isDir) {
                fidCache[itemPath] = item.fid
                val nestedResult = collectFilesRecursively(item.fid, itemPath)
                if (nestedResult.isFailure()) return nestedResult
                files.addAll(nestedResult.getOrNull()!!)
                continue
            }
            val size = if (item.isDir) 0L else item.size
            val updatedAt = item.updatedAt
            // updatedAt is preferred and createdAt is the fallback; 1700000000 (seconds) becomes
            // 1700000000000, a value already in milliseconds stays, and zero or negative gives 0.
            val lastModifiedMs = when {
                updatedAt > 0L -> updatedAt
                else -> item.createdAt
            }.let { raw ->
                // Values below 10^10 are taken as seconds and converted to milliseconds.
                when {
                    raw <= 0L -> 0L
                    raw < 10_000_000_000L -> raw * 1000
                    else -> raw
                }
            }
            // deviceId is the first capture group of NAME_PATTERN when it matches the whole file
            // name, and empty otherwise.
            val cloudName = NAME_PATTERN.matchEntire(item.fileName)?.groupValues?.get(1).orEmpty()
            // md5 is preferred with sha1 as the fallback, and it is null when both are blank; a
            // blank formatType likewise becomes null.
            val md5 = item.md5.ifBlank { null } ?: item.sha1.ifBlank { null }
            val type = item.formatType.ifBlank { null }
            files.add(
                SyncFile(
                    id = item.fid,
                    fileName = item.fileName,
                    path = itemPath,
                    size = size,
                    isDir = item.isDir,
                    modifiedTime = lastModifiedMs,
                    deviceId = cloudName,
                    hash = md5,
                    mimeType = type
                )
            )
        }
        return SyncSuccess(files)
    }

    /**
     * A successful call counts only if finish is set or a fid came back; otherwise it becomes a
     * RemoteError. A finished result with a blank fid passes here but is rejected in
     * resolveDirectoryId.
     */
    private suspend fun createRemoteDirectory(name: String, parentFid: String): SyncResult<QuarkCreateFolderResult> {
        return when (val result = client.createFolder(parentFid, name)) {
            is SyncSuccess -> {
                val folderResult = result.value
                if (folderResult.finish || folderResult.fid.isNotBlank()) {
                    SyncSuccess(folderResult)
                } else {
                    SyncResult.failure(RemoteError("" + name))
                }
            }
            is SyncResultFailure -> result
        }
    }

    /**
     * Fetches pages of 100 starting at page 1. For example, 250 children give two full pages and a
     * third page of 50, which ends the loop. An exact multiple of 100 costs one extra request that
     * returns an empty page. A failure on any page discards the pages already fetched.
     */
    private suspend fun listDirectChildren(parentFid: String): SyncResult<List<QuarkFileItem>> {
        val pageSize = 100
        val files = mutableListOf<QuarkFileItem>()
        var page = 1
        while (true) {
            val result = client.listFiles(parentFid, page, pageSize)
            if (result.isFailure()) {
                return when (result) {
                    is SyncSuccess -> SyncSuccess(files)
                    is SyncResultFailure -> result
                }
            }
            val data = result.getOrNull()!!
            val list = data.list
            files += list
            // A short page means the last page has been reached.
            if (list.size < pageSize) {
                return SyncSuccess(files)
            }
            page++
        }
    }

    /**
     * A cache hit for the whole path returns at once. Otherwise the walk starts at root, where "/"
     * has no segments and so returns "0". For example, "/a/b" with "/a" cached reuses that fid and
     * lists only its children to find "b".
     */
    private suspend fun resolveDirectoryId(path: String, create: Boolean): SyncResult<String> {
        val normalizedRequestedPath = path.normalizePath()
        fidCache[normalizedRequestedPath]?.let { return SyncSuccess(it) }

        val parts = normalizedRequestedPath.normalizePath().trimStart('/').split('/').filter { it.isNotBlank() }
        // "0" is the fid of the remote root directory.
        var currentFid = "0"
        var currentPath = "/"

        for (part in parts) {
            currentPath = joinPath(currentPath, part)
            val cachedFid = fidCache[currentPath]
            if (cachedFid != null) {
                currentFid = cachedFid
                continue
            }

            val result = listDirectChildren(currentFid)
            if (result.isFailure()) {
                return when (result) {
                    is SyncSuccess -> SyncSuccess(currentFid)
                    is SyncResultFailure -> result
                }
            }
            val children = result.getOrNull()
            // Only folders with exactly this name match; a file with the same name is ignored and,
            // with create set, a folder is made beside it.
            val existing = children!!.firstOrNull { it.fileName == part && it.isDir }
            val existingFid = if (existing != null) {
                existing.fid
            } else if (create) {
                // A failed create is reduced to "", so the failure surfaces below as a RemoteError
                // for this path.
                createRemoteDirectory(part, currentFid).getOrNull()?.fid ?: ""
            } else {
                return SyncResult.failure(FileNotFound("远端目录不存在: $currentPath", currentPath))
            }
            if (existingFid.isBlank()) {
                return SyncResult.failure(RemoteError("" + currentPath))
            }
            // Each segment is cached on its own, so later paths sharing this prefix skip the
            // listing.
            fidCache[currentPath] = existingFid
            currentFid = existingFid
        }

        return SyncSuccess(currentFid)
    }

    /**
     * Matches the exact name in the parent folder, whether file or folder, and takes the first one
     * if names repeat.
     */
    private suspend fun resolveFileByPath(path: String): SyncResult<QuarkFileItem> {
        val normalized = path.normalizePath()
        val fileName = normalized.substringAfterLast('/', "")
        val directoryPath = normalized.parentPath()
        val directoryResult = resolveDirectoryId(directoryPath, create = false)
        return when (directoryResult) {
            is SyncSuccess -> {
                val items = listDirectChildren(directoryResult.value)
                when (items) {
                    is SyncSuccess -> {
                        val item = items.value.firstOrNull { it.fileName == fileName }
                            ?: return SyncResult.failure(FileNotFound("远端文件不存在: $normalized", normalized))
                        SyncSuccess(item)
                    }
                    is SyncResultFailure -> {
                        items
                    }
                }
            }
            is SyncResultFailure -> {
                directoryResult
            }
        }
    }

    companion object {
        private val NAME_PATTERN = Regex("")
    }
}
