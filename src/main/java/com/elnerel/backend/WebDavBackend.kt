/*
 * Implements the sync service over WebDAV. init decodes the JSON backend config, stores a base URL
 * ending in a slash, builds a Ktor client with preemptive Basic auth (or takes one from the
 * factory), and creates the media folder. Later calls turn a remote path into a normalized
 * absolute path, append its segments to the base URL, and run a GET, PUT, DELETE, MKCOL or
 * PROPFIND through that client. Thrown errors are caught and returned as SyncResult failures, and
 * a 409 conflict on a path that already exists becomes success. init must run before the other
 * calls; close clears the client and base URL, so later calls fail until init runs again.
 */
package com.elnerel.backend

import app.logging.LogTag
import app.logging.LogManager
import com.elnerel.backend.toSyncError
import io.ktor.http.URLBuilder
import kotlinx.serialization.json.Json
import com.elnerel.core.FileNotFound
import com.elnerel.core.InvalidConfig
import com.elnerel.core.RemoteError
import com.elnerel.core.SyncResult
import com.elnerel.core.SyncResultFailure
import com.elnerel.core.SyncSuccess
import com.elnerel.model.SyncFile
import dispatch.DefaultDispatcherProvider
import dispatch.DispatcherProvider
import io.github.mivemex.dav4kmp.DavCollection
import io.github.mivemex.dav4kmp.DavResource
import io.github.mivemex.dav4kmp.Response
import io.github.mivemex.dav4kmp.exception.NotFoundException
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.expectSuccess
import io.ktor.client.plugins.auth.providers.BasicAuthCredentials
import io.ktor.client.plugins.auth.providers.basic
import io.ktor.client.request.get
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.http.Url
import io.ktor.http.appendPathSegments
import io.ktor.http.decodeURLPart
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.SyncConfig2
import sync.SyncService
import io.github.mivemex.dav4kmp.property.GetContentLength
import io.github.mivemex.dav4kmp.property.GetContentType
import io.github.mivemex.dav4kmp.property.GetLastModified
import io.github.mivemex.dav4kmp.property.ResourceType

/**
 * The factory, when given, receives the decoded config and the slash-terminated base URL, and its
 * client replaces the default Basic-auth client.
 */
class WebDavBackend(
    private val httpClientFactory: ((WebDavBackendConfig, Url) -> HttpClient)? = null,
) : SyncService {
    /**
     * Because this is always true, close shuts the client down even when the factory supplied it.
     */
    private val ownsClient = true
    private var httpClient: HttpClient? = null
    private var baseUrl: Url? = null
    /**
     * Used only to decode the backend config string in init.
     */
    private val sharedState = Json { }

    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    override suspend fun init(config: SyncConfig2): SyncResult<Unit> =
        withContext(Dispatchers.IO) {
            // A null backend config returns an InvalidConfig failure before any client is built.
            val wc = config.backendConfig?.let { sharedState.decodeFromString(WebDavBackendConfig.serializer(), it) } ?: return@withContext SyncResult.failure(InvalidConfig("WebDAV 配置缺失"))

            // 确保 URL 以 / 结尾
            val urlStr =
                if (wc.address.endsWith("/")) {
                    wc.address
                } else {
                    "${wc.address}/"
                }

            // The stored base keeps its trailing slash, and buildUrl appends path segments to it.
            baseUrl = Url(urlStr)

            // 创建 HttpClient，启用 Basic Auth
            httpClient =
                httpClientFactory?.invoke(wc, baseUrl!!) ?: HttpClient {
                    install(Auth) {
                        basic {
                            credentials {
                                BasicAuthCredentials(
                                    username = wc.username,
                                    password = wc.password,
                                )
                            }
                            // Sends the credentials with every request instead of waiting for a
                            // 401 challenge.
                            sendWithoutRequest { true }
                            realm = "WebDAV"
                        }
                    }
                    followRedirects = true
                }
            // The data folder and its media folder are made (each step only when missing), which also proves the login.
            createDirectory(config.mediaPath())
        }

    override suspend fun downloadFile(
        file: SyncFile,
        localPath: String,
    ): SyncResult<Unit> =
        withContext(Dispatchers.IO) {
            runDavCall {
                val client = httpClient ?: throw IllegalStateException("WebDAV HttpClient 未初始化")
                // The whole body is read into memory and then written in one go, replacing any
                // local file. With expectSuccess, a non-2xx status throws, and runDavCall turns
                // that into a failure.
                val bytes: ByteArray = client.get(buildUrl(file.path)) { expectSuccess = true }.body()
                File(localPath).writeBytes(bytes)
            }
        }

    override suspend fun uploadFile(
        localPath: String,
        remotePath: String,
    ): SyncResult<Unit> =
        withContext(Dispatchers.IO) {
            // remotePath is treated as the folder and the local file name is appended. For
            // example, remotePath "/data" and localPath "/tmp/a.json" give "/data/a.json", whose
            // parent "/data" is then created step by step.
            val resolvedPath = resolvePath(remotePath, File(localPath).name)

            val parentPath = resolvedPath.substringBeforeLast('/', "/")
            // For a file at the root, such as "/a.json", the parent comes out empty, so no folder
            // is created.
            if (parentPath.isNotEmpty() && parentPath != "/") {
                val parentResult = createDirectory(parentPath)
                if (parentResult.isFailure()) {
                    return@withContext parentResult
                }
            }

            runDavCall<Unit> {
                val client = httpClient ?: throw IllegalStateException("WebDAV HttpClient 未初始化")
                client.put(buildUrl(resolvedPath)) {
                    expectSuccess = true
                    setBody(File(localPath).readBytes())
                }
            }.let { uploadResult ->
                val retryOnConflict = recoverWebDavConflictAsSkip(uploadResult, resolvedPath)
                // A 409 from the PUT counts as success only if a later lookup finds the path on
                // the server; otherwise the original failure is returned.
                retryOnConflict
            }
        }

    override suspend fun deleteFile(file: SyncFile): SyncResult<Unit> =
        withContext(Dispatchers.IO) {
            runDavCall<Unit> {
                try {
                    // A NotFoundException is swallowed, so deleting a path that is already gone
                    // returns success.
                    val davResource = createDavClient(file.path)
                    davResource.delete { }
                } catch (exc: NotFoundException) {
                }
            }
        }

    override suspend fun listFiles(path: String): SyncResult<List<SyncFile>> =
        withContext(Dispatchers.IO) {
            // Only files are returned; directories are descended into but not listed themselves.
            collectFilesRecursively(path)
        }

    override suspend fun createDirectory(path: String): SyncResult<Unit> =
        withContext(Dispatchers.IO) {
            var current = "/"
            // Each prefix of the path is handled from the root down, so "/data/media" checks
            // "/data" and then "/data/media".
            for (segment in splitPath(path)) {
                current = resolvePath(current, segment)
                // A prefix that PROPFIND finds is skipped. A failed lookup also gives null here,
                // so MKCOL is tried anyway.
                if (getResourceInfo(current).getOrNull() != null) {
                    continue
                }
                val target = current
                val created = runDavCall<Unit> { createDavClient(target).mkCol(null) { } }
                // A 409 from MKCOL is accepted when the folder turns out to exist. Any other
                // failure stops the walk and is returned, and folders already made stay in place.
                val recovered = recoverWebDavConflictAsSkip(created, target)
                if (recovered.isFailure()) {
                    return@withContext recovered
                }
            }
            SyncResult.success(Unit)
        }

    override suspend fun close(): Unit {

        if (ownsClient) {
            // Errors while closing are discarded, and the fields are cleared either way.
            runCatching {
                httpClient?.close()
            }
        }

        baseUrl = null
        httpClient = null
    }

    /**
     * Fails only when the lookup itself fails; a missing resource gives success(false).
     */
    private suspend fun fileExists(path: String): SyncResult<Boolean> =
        withContext(Dispatchers.IO) {
            val info = getResourceInfo(path)
            val err = info.errorOrNull()
            if (err != null) {
                SyncResult.failure(err)
            } else {
                SyncResult.success(info.getOrNull() != null)
            }
        }

    // ── 内部方法 ──

    private suspend fun getResourceInfo(path: String): SyncResult<SyncFile?> {
        // Uses a depth-0 PROPFIND, and the callback keeps the last response it sees. Getting no
        // response gives success(null), as does a NotFoundException, while any other error becomes
        // a failure.
        val normalizedPath = normalizePath(path)
        var resourceRef: SyncFile? = null

        try {
            val davResource = createDavClient(normalizedPath)
            davResource.propfind(
                0,
                ResourceType.NAME,
                GetContentLength.NAME,
                GetLastModified.NAME,
                GetContentType.NAME,
            ) { response, _ ->
                resourceRef = toSyncFile(response, normalizedPath)
            }
            return SyncResult.success(resourceRef)
        } catch (exc: NotFoundException) {
            return SyncResult.success(null)
        } catch (err: Throwable) {
            return SyncResult.failure(err.toSyncError())
        }
    }

    // 409 冲突且远端文件已存在时视为已同步，按跳过处理
    private suspend fun recoverWebDavConflictAsSkip(
        result: SyncResult<Unit>,
        path: String,
    ): SyncResult<Unit> {
        // Only a RemoteError with status 409 is checked. If the existence check itself fails,
        // getOrDefault yields false and the original failure is returned.
        val err = result.errorOrNull()
        if (err is RemoteError) {
            if (err.statusCode?.run { err.statusCode == 409 } == true) {
                val existsResult = fileExists(path)
                if (existsResult.getOrDefault(false)) {
                    LogManager.debug(LogTag.defaultTag(), "" + path)
                    return SyncResult.success(Unit)
                }
            }
        }
        return result
    }

    private fun resolvePath(path: String, fileName: String): String {
        val normalizedBase = normalizePath(path)
        // Leading slashes and surrounding spaces of the name are dropped, and a blank name returns
        // the normalized base alone. A root base avoids a double slash, so ("/", "a") gives "/a"
        // and ("x/", "a") gives "/x/a".
        val safeName = fileName.trimStart('/').trim()
        if (safeName.isBlank()) return normalizedBase
        return if (normalizedBase == "/") "/$safeName" else "$normalizedBase/$safeName"
    }

    private fun normalizePath(path: String): String {
        // Backslashes become slashes and blank segments vanish, so " a\b//c/ " becomes "/a/b/c".
        // The result always starts with one slash and ends with none, except for the root.
        val cleaned = path.replace('\\', '/').trim()
        if (cleaned.isBlank() || cleaned == "/") return "/"

        val parts = cleaned.split('/').filter { it.isNotBlank() }
        if (parts.isEmpty()) return "/"

        return "/${parts.joinToString("/")}"
    }

    /**
     * For example, "/a/b" gives ["a", "b"], and the root gives an empty list.
     */
    private fun splitPath(path: String): List<String> =
        normalizePath(path).trimStart('/').split('/').filter { it.isNotBlank() }

    private fun buildUrl(path: String): Url {
        val normalizedPath = normalizePath(path)
        // When this is called before init or after close, error throws an IllegalStateException.
        val uri = baseUrl ?: error("")
        return if (normalizedPath == "/") {
            uri
        } else {
            val segments = splitPath(normalizedPath)
            val builder = URLBuilder(uri)
            // Each segment is appended on its own to the base URL's path; the root returns the
            // base unchanged.
            segments.forEach { segment ->
                builder.appendPathSegments(segment)
            }
            builder.build()
        }
    }

    private fun createDavClient(path: String): DavResource {
        val client = httpClient ?: throw IllegalStateException("WebDAV HttpClient 未初始化")
        val url = buildUrl(path)
        return DavResource(client, url)
    }

    private fun toSyncFile(item: Response, path: String): SyncFile {
        val prop = item.properties

        // Missing properties fall back to false, 0 or null. A directory's size is always reported
        // as 0, whatever length the server sends.
        val isDirectory =
            prop.filterIsInstance<ResourceType>().firstOrNull()?.types?.contains(ResourceType.COLLECTION)
                ?: false
        val contentLength =
            prop.filterIsInstance<GetContentLength>().firstOrNull()?.contentLength ?: 0L
        val lastModified =
            prop.filterIsInstance<GetLastModified>().firstOrNull()?.lastModified ?: 0L
        val mimeType =
            prop.filterIsInstance<GetContentType>().firstOrNull()?.type?.toString()

        // The name is the last path segment, and it is empty for the root.
        val name = normalizePath(path).substringAfterLast('/', "")
        // deviceId is filled from group 1 of pathRegex, or is empty when the name does not match.
        // For example, "notes_abc_1234567890_x.json" gives "abc".
        val extension =
            pathRegex.matchEntire(name)?.groupValues?.get(1) ?: ""

        // id is the href as the server sent it, while path is the one the caller computed.
        return SyncFile(
            id = item.href.toString(),
            path = path,
            fileName = name,
            size = if (isDirectory) 0L else contentLength,
            isDir = isDirectory,
            modifiedTime = lastModified,
            mimeType = mimeType,
            deviceId = extension,
        )
    }

    /**
     * Any Throwable from the block, including the uninitialized-client IllegalStateException, is
     * converted with toSyncError instead of propagating.
     */
    private suspend fun <T> runDavCall(block: suspend () -> T): SyncResult<T> =
        try {
            SyncResult.success(block())
        } catch (error: Throwable) {
            SyncResult.failure(error.toSyncError())
        }

    private suspend fun collectFilesRecursively(path: String): SyncResult<List<SyncFile>> {
        // Recurses depth-first through directories. The first failure at any depth is returned,
        // and the files gathered so far are dropped.
        val direct = listDirectChildren(path)
        if (direct.isFailure()) {
            return when (direct) {
                is SyncSuccess -> SyncResult.success(emptyList())
                is SyncResultFailure -> direct
            }
        }

        val result = ArrayList<SyncFile>()
        for (child in direct.getOrNull()!!) {
            if (child.isDir) {
                val nested = collectFilesRecursively(child.path)
                if (nested.isFailure()) {
                    return nested
                }
                result.addAll(nested.getOrNull()!!)
            } else {
                result.add(child)
            }
        }
        return SyncResult.success(result)
    }

    private suspend fun listDirectChildren(path: String): SyncResult<List<SyncFile>> {
        val current = normalizePath(path)
        val children = ArrayList<SyncFile>()

        try {
            val client = httpClient
                    ?: throw IllegalStateException("WebDAV HttpClient 未初始化")
            val url = buildUrl(current)

            // A depth-1 PROPFIND returns the folder and its immediate children, and the SELF entry
            // is skipped below.
            val collection = DavCollection(client, url)
            collection.propfind(
                1,
                ResourceType.NAME,
                GetContentLength.NAME,
                GetLastModified.NAME,
                GetContentType.NAME,
            ) { response, relation ->
                // 跳过目录自身，子项路径取相对 baseUrl 的部分
                if (relation == Response.HrefRelation.SELF) return@propfind

                // For example, base "/dav/" gives "/dav", and href "/dav/notes/a%20b.txt" becomes
                // "/notes/a b.txt" after the prefix is removed and the rest decoded.
                val basePath = baseUrl?.encodedPath.orEmpty().trimEnd('/')
                val childPath = normalizePath(response.href.encodedPath.removePrefix(basePath).decodeURLPart())

                children.add(toSyncFile(response, childPath))
            }

            return SyncResult.success(children)
        }
        catch (exc: NotFoundException) {
        } catch (err: Throwable) {
            return SyncResult.failure(err.toSyncError())
        }

        // Reached only after a NotFoundException, which is reported as FileNotFound carrying the
        // normalized path.
        return SyncResult.failure(FileNotFound("远端目录不存在: $current", current))
    }



    companion object {


        /**
         * Matches names of at least four underscore-separated parts in which a run of ten or more
         * digits comes before the last part. Group 1 is the part just before that digit run.
         */
        private val pathRegex = Regex("^.+_([^_]+)_(\\d{10,})_.+$")
    }
}
