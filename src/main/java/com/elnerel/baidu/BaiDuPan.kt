/*
 * Runs a Baidu Pan client over one Ktor HttpClient, covering OAuth token exchange and refresh,
 * user info, directory listing, file metadata, directory creation, deletion, chunked upload and
 * download. Each public call runs its body inside runBaiduCatching and returns a SyncResult, while
 * the private helpers report failure by throwing SyncException or the value built by baiduError.
 * An upload reads the whole local file, summarizes it with Md5Utils, then calls precreate, uploads
 * each part the server asks for, and ends with create. A download resolves a dlink through
 * filemetas, fetches it with the token appended, and writes the bytes to disk. Hosts come from
 * system properties read once in the companion object.
 */
package com.elnerel.baidu

import com.elnerel.core.FileWriteError
import com.elnerel.core.ParseError
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readRawBytes
import io.ktor.http.ContentType
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.URLBuilder
import io.ktor.http.URLProtocol
import io.ktor.http.appendPathSegments
import io.ktor.http.contentType
import io.ktor.http.isSuccess
import io.ktor.http.parameters
import io.ktor.serialization.kotlinx.json.json
import java.io.File
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * BaiDuPan —— 百度网盘客户端。
 *
 *   - 结构化并发：自身不创建 CoroutineScope，所有 suspend 函数继承调用方协程上下文的 Job。
 *   - 类型安全错误：所有公开 API 返回 SyncResult<T>。
 */
class BaiDuPan(
    json: Json = defaultJson,
) : BaiduPanApi {

    // ── 依赖 ────────────────────────────────────────────────────────────────
    internal val client: HttpClient = HttpClient {
        // Response bodies in this class are decoded by hand from their text with codec, which is
        // this same Json instance.
        install(ContentNegotiation) { json(json) }
    }
    /**
     * Callers that use httpClient share this one client with every method here.
     */
    override val httpClient: HttpClient get() = client
    internal val codec: Json = json
    /**
     * Only saveDownloadedFile touches it, to create parent directories and write the downloaded
     * bytes.
     */
    internal val fileSystem: FileSystem = SystemFileSystem


    // ─────────────────────────────────────────────────────────────────────────────
    // 一、OAuth 鉴权
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * 用授权码换取 access_token。
     * @param authCode 用户从百度授权页拿到的 code。
     */
    suspend fun getTokenWithAuthCode(
        config: BaiduPanConfig,
        authCode: String,
    ): SyncResult<BaiduAuth> = runBaiduCatching {
        // All token parameters, including client_secret, travel in the query string of a GET.
        val response = client.get {
            // The base URL is set first, and the block below then adds query parameters to it.
            url(buildTokenUrl())                             // 我们把构建完整网址的操作给封装了。
            url {
                parameter("grant_type", "authorization_code")
                parameter("code", authCode)
                parameter("client_id", config.clientId)
                parameter("client_secret", config.clientSecret)
                parameter("redirect_uri", config.redirectUri)
            }
        }
        // Rejects a non-2xx status, and also a 2xx reply whose access_token is blank.
        decodeAuthResponse(response)
    }

    /**
     * 刷新 access_token。
     * @param refreshToken 上次返回的长效刷新令牌。
     */
    override suspend fun refreshToken(
        config: BaiduPanConfig,
        refreshToken: String
    ): SyncResult<BaiduAuth> = runBaiduCatching {
        val response = client.get {
            url(buildTokenUrl())                             // 我们把构建完整网址的操作给封装了。
            url {
                // Unlike the authorization-code exchange, a refresh sends no redirect_uri.
                parameter("grant_type", "refresh_token")
                parameter("refresh_token", refreshToken)
                parameter("client_id", config.clientId)
                parameter("client_secret", config.clientSecret)
            }
        }
        decodeAuthResponse(response)
    }



    // ─────────────────────────────────────────────────────────────────────────────
    // 二、核心业务接口
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * 获取用户信息。
     * 对应百度 API：GET /rest/2.0/xpan/nas ?method=uinfo
     * @param accessToken OAuth access_token。
     */
    override suspend fun getUserInfo(
        accessToken: String,
    ): SyncResult<BaiduUserInfo> = runBaiduCatching {
        val response = client.get {
            url(buildApiUrl("/rest/2.0/xpan/nas"))
            url {
                parameter("method", "uinfo")
                parameter("access_token", accessToken)
            }
        }
        // Fails on a non-2xx status, a blank body or a non-zero errno before decoding.
        decodeBaiduResponse(response, BaiduUserInfo.serializer())
    }


    /**
     * 上传"单个文件"。底层封装 precreate / upload(分片) / create(合并) 三阶段。
     *
     * @param accessToken   OAuth access_token。
     * @param diskPath      文件在百度网盘的目标路径，如 /xxx.txt。
     * @param localPath     本地物理路径，用于读取文件内容。
     * @param resumeModel   分块模式，决定分片大小。
     * @param renameMode    同名策略。
     */
    override suspend fun uploadFile(
        accessToken: String,
        diskPath: String,
        localPath: String,
        resumeModel: Int,
        renameMode: UploadRenameRtype,
    ): SyncResult<UploadSuccess> = runBaiduCatching {
        // 1) 读取本地文件字节，并计算 MD5/分块信息。
        val localBytes = Md5Utils.readLocalFile(localPath)                 // 这个函数有一个 IO 操作。
        // uploadSinglePart picks its slice size from the same resumeModel, so both must agree on
        // block boundaries for the uploaded parts to line up with blockMd5List.
        val uploadInfo = Md5Utils.summarize(resumeModel, localBytes)

        // 2) precreate：通知服务端准备上传，拿到 upload_id。
        val preCreateInfo = preCreate(
            accessToken = accessToken,
            diskPath = diskPath,
            localBytes = localBytes,
            uploadInfo = uploadInfo,
            renameMode = renameMode,
        )
        // A fast upload means the server already holds matching content, so no parts are sent and
        // no create is called; the result is built locally, and for "/docs/a.txt" serverFilename
        // becomes "a.txt", or the whole path when it has no slash.
        if (preCreateInfo.fastUpload) return@runBaiduCatching UploadSuccess(
            md5 = uploadInfo.contentMd5,
            path = diskPath,
            serverFilename = diskPath.substringAfterLast('/', diskPath),
            size = localBytes.size.toLong(),
            name = diskPath,
        )
        // Outside a fast upload, an absent uploadId stops the upload as a ParseError before any
        // part is sent.
        val uploadId = preCreateInfo.uploadId
            ?: throw SyncException(ParseError("百度网盘上传缺少 uploadId"))

        // 3) 逐片上传。
        preCreateInfo.blockList.forEach { partSeq ->
            uploadSinglePart(
                accessToken = accessToken,
                diskPath = diskPath,
                uploadId = uploadId,
                partSeq = partSeq,
                resumeModel = resumeModel,
                localBytes = localBytes,          // 本地字节数组。
            )
        }

        // 4) create：合并切片，生成最终路径。
        mergeUpload(
            accessToken = accessToken,
            diskPath = diskPath,
            localBytes = localBytes,
            uploadId = uploadId,
            blockList = uploadInfo.blockMd5List,
            renameMode = renameMode,
        )
    }

    /** 预创建文件。 */
    private suspend fun preCreate(
        accessToken: String,
        diskPath: String,
        localBytes: ByteArray,            // 本地文件字节。
        uploadInfo: BaiduMd5Summary,      // 分块信息。
        renameMode: UploadRenameRtype,    // 重命名模式。
    ): PreCreate {
        // The same whole-second timestamp fills both local_ctime and local_mtime, so the server
        // records the upload moment rather than the local file's own times.
        val currentTime = (System.currentTimeMillis() / 1000L).toString()
        // block_list is sent as a JSON array text inside a form field, for example
        // ["md5a","md5b"].
        val blockListJson = codec.encodeToString(ListSerializer(String.serializer()), uploadInfo.blockMd5List)

        val uploadResponse = client.post {
            method = HttpMethod.Post
            url(buildApiUrl("/rest/2.0/xpan/file"))
            url {
                parameter("method", "precreate")
                parameter("access_token", accessToken)
            }
            // Only method and access_token go in the query; the file description goes in the
            // URL-encoded form body.
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    parameters {
                        append("path", diskPath)
                        append("size", localBytes.size.toString())
                        append("isdir", "0")
                        append("autoinit", "1")
                        // rtype carries the numeric apiValue of the chosen same-name policy.
                        append("rtype", renameMode.apiValue.toString())
                        append("block_list", blockListJson)
                        append("content-md5", uploadInfo.contentMd5)
                        append("slice-md5", uploadInfo.sliceMd5)
                        append("local_ctime", currentTime)
                        append("local_mtime", currentTime)
                    }
                )
            )
        }

        // errno is checked here, so a refused precreate throws before any part is uploaded.
        return decodeBaiduResponse(uploadResponse, PreCreate.serializer())
    }

    /** 上传单个分片。 */
    private suspend fun uploadSinglePart(
        accessToken: String,
        diskPath: String,
        uploadId: String,
        partSeq: Int,
        resumeModel: Int,
        localBytes: ByteArray,
    ): UploadPart {
        // resumeModel 1 gives 16 MiB, 2 gives 32 MiB, and any other value gives 4 MiB.
        val blockSize = when (resumeModel) {
            1 -> 16 * 1024 * 1024
            2 -> 32 * 1024 * 1024
            else -> 4 * 1024 * 1024
        }
        // Parts are laid end to end by index: with 4 MiB blocks, partSeq 2 starts at byte
        // 8,388,608.
        val start = partSeq * blockSize
        // The last part is shorter: a 10,000,000-byte file in 4 MiB blocks gives partSeq 2 the
        // range 8,388,608 to 10,000,000, that is 1,611,392 bytes; a start beyond the array size
        // makes copyOfRange throw.
        val end = (start + blockSize).coerceAtMost(localBytes.size)
        val slice = localBytes.copyOfRange(start, end)
        // Parts go to the separate pcs host, and every upload parameter, the token included, is
        // carried in the query string.
        val uploadUrl = URLBuilder(pcsHost).apply {
            appendPathSegments(listOf("rest", "2.0", "pcs", "superfile2"))
            parameters.append("method", "upload")
            parameters.append("type", "tmpfile")
            parameters.append("path", diskPath)
            parameters.append("uploadid", uploadId)
            parameters.append("partseq", partSeq.toString())
            parameters.append("access_token", accessToken)
        }.buildString()
        val response = client.post {
            method = HttpMethod.Post
            url(uploadUrl)
            setBody(
                MultiPartFormDataContent(
                    formData {
                        append(
                            "file",
                            slice,
                            Headers.build {
                                // The multipart part names only the last path segment as its
                                // filename.
                                append(HttpHeaders.ContentDisposition, "filename=\"${diskPath.substringAfterLast('/')}\"")
                            },
                        )
                    }
                )
            )
        }
        // 分片上传的响应不检查 errno。
        val part = decodeBaiduResponse(response, UploadPartPayload.serializer(), checkErrno = false)
        // uploadFile discards this value; the merge sends the locally computed blockMd5List, not
        // the md5 values the server returns per part.
        return UploadPart(md5 = part.md5, requestId = part.requestId, blockSize = slice.size)
    }

    /** 合并切片，完成上传最终动作。 */
    private suspend fun mergeUpload(
        accessToken: String,
        diskPath: String,
        localBytes: ByteArray,
        uploadId: String,
        blockList: List<String>,
        renameMode: UploadRenameRtype,
    ): UploadSuccess {
        // The block list must match what precreate declared, so the same local MD5 list is encoded
        // again here.
        val blockListJson = codec.encodeToString(
            ListSerializer(String.serializer()),
            blockList,
        )
        val uploadResponse = client.post {
            method = HttpMethod.Post
            url(buildApiUrl("/rest/2.0/xpan/file"))
            url {
                parameter("method", "create")
                parameter("access_token", accessToken)
            }
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    parameters {
                        append("path", diskPath)
                        append("size", localBytes.size.toString())
                        append("isdir", "0")
                        // uploadid ties this create to the parts sent under the same id.
                        append("uploadid", uploadId)
                        append("rtype", renameMode.apiValue.toString()) // 同名策略对应的 API 取值。
                        append("block_list", blockListJson)
                    }
                )
            )
        }
        // The server's create reply, checked for errno, becomes the UploadSuccess returned to the
        // caller.
        return decodeBaiduResponse(uploadResponse, UploadSuccess.serializer())
    }

    // -------------------------------------------------------------------------------

    /**
     * 下载文件。先查询 filemetas 获取 dlink，再执行下载并写入本地文件。
     *
     * @param accessToken OAuth access_token。
     * @param fsId        百度网盘内文件的唯一 id。
     * @param localPath   本地保存路径。
     */
    suspend fun downloadFile(
        accessToken: String,
        fsId: Long,
        localPath: String,
    ): SyncResult<BaiduFileMetaItem> = runBaiduCatching {
        // 1) 查询文件元信息，拿到 dlink。
        val metaResult = getFileMeta(accessToken, listOf(fsId))
        // Only the first metadata entry is used; an empty list becomes a ParseError and no
        // download request is made.
        val metaItem = metaResult.getOrThrow()
            .list
            .firstOrNull()
            ?: throw SyncException(ParseError("百度网盘下载元数据为空"))

        // 2) 执行下载。
        val downloadUrl = URLBuilder(metaItem.dlink).apply {
            // The dlink alone is not used; the access token is appended to its query before the
            // GET.
            parameters.append("access_token", accessToken)
        }.buildString()
        val downloadResponse = client.get {
            url(downloadUrl)
        }

        // 3) 落盘。先把字节读出来，再交给 saveDownloadedFile。
        val bytes = downloadResponse.readBytesOrThrow()
        // The whole file is held in memory as one array before anything is written.
        saveDownloadedFile(localPath, bytes)

        // The caller gets the metadata entry, not the downloaded bytes.
        metaItem
    }

    /**
     * Skips the metadata lookup; the caller supplies the dlink and gets only success or failure.
     */
    override suspend fun download(accessToken: String, dlink: String, target: File): SyncResult<Unit> = runBaiduCatching {
        val downloadUrl = URLBuilder(dlink).apply {
            parameters.append("access_token", accessToken)
        }.buildString()
        saveDownloadedFile(target.path, client.get { url(downloadUrl) }.readBytesOrThrow())
    }

    /** 读取字节流；非成功状态时按错误响应抛出。 */
    private suspend fun HttpResponse.readBytesOrThrow(): ByteArray {
        // Raw bytes are read only on success; on failure the body is read as UTF-8 text for baiduError.
        if (!this.status.isSuccess()) {
            val statusCode = status.value
            val body = this.bodyAsText(Charsets.UTF_8)
            // Only failed responses are read as text, so the error built here can include the
            // server's message.
            throw baiduError(statusCode, body, codec)
        }
        // The full body is read into memory at once.
        return this.readRawBytes()
    }

    /** 将下载来的字节数组写入本地文件。 */
    private fun saveDownloadedFile(
        localPath: String,
        content: ByteArray
    ) {
        // Parent directories are created first so that opening the sink does not fail on a missing
        // folder.
        val targetFile = Path(localPath)
        val parentDir = targetFile.parent
        if (parentDir != null && !fileSystem.exists(parentDir)) {
            fileSystem.createDirectories(parentDir)
        }
        // Only the write is wrapped; a failure while creating directories propagates as thrown,
        // not as FileWriteError.
        try {
            // 直接把内存中的字节数组写入本地文件。
            fileSystem.sink(targetFile).buffered().use { sink ->
                sink.write(content)
            }
        } catch (exception: Throwable) {
            // The error keeps both the underlying message and the target path.
            throw SyncException(FileWriteError("写入百度网盘下载文件失败: ${exception.message}", localPath))
        }
    }


    // ─────────────────────────────────────────────────────────────────────────────
    // 三、基础元信息接口
    // ─────────────────────────────────────────────────────────────────────────────

    /**
     * 拉取目录列表。对应百度 API：GET /rest/2.0/xpan/file ?method=list
     *
     * @param accessToken OAuth access_token。
     * @param dir         目录绝对路径（如 /）。
     * @param limit       每页条目数。
     */
    override suspend fun getFileList(
        accessToken: String,
        dir: String,
        limit: Int,
    ): SyncResult<BaiduFileList> = runBaiduCatching {
        // The query pairs are built as a map and appended in order, with access_token always added
        // last.
        val params = mapOf(
            "method" to "list",                  // 列目录。
            "dir" to dir,
            "limit" to limit.toString(),
        )
        val response = client.get {
            url(buildApiUrl("/rest/2.0/xpan/file"))
            url {
                params.forEach { (key, value) -> parameter(key, value) }
                parameter("access_token", accessToken)
            }
        }
        decodeBaiduResponse(response, BaiduFileList.serializer())
    }

    /**
     * 批量获取文件元数据（含下载链接 dlink）。
     * 对应百度 API：GET /rest/2.0/xpan/multimedia ?method=filemetas
     */
    override suspend fun getFileMeta(
        accessToken: String,
        fsIds: List<Long>
    ): SyncResult<BaiduFileMetaList> = runBaiduCatching {
        // An empty id list is rejected before any request is made.
        if (fsIds.isEmpty()) throw IllegalArgumentException("fsIds 不能为空")
        // The default separator gives listOf(12L, 34L) the form "[12, 34]".
        val fsIdsJson = fsIds.joinToString(prefix = "[", postfix = "]")
        val params = mapOf(
            "method" to "filemetas",
            "fsids" to fsIdsJson,
            "dlink" to "1",             // 请求返回下载链接。
        )
        val response = client.get {
            url(buildApiUrl("/rest/2.0/xpan/multimedia"))
            url {
                params.forEach { (key, value) -> parameter(key, value) }
                parameter("access_token", accessToken)
            }
        }
        decodeBaiduResponse(response, BaiduFileMetaList.serializer())
    }

    /**
     * 创建目录。对应百度 API：POST /rest/2.0/xpan/file ?method=create
     *
     * @param accessToken OAuth access_token。
     * @param path        要创建的目录绝对路径。
     * @param rtype       同名重命名策略。
     */
    override suspend fun createDirectory(
        accessToken: String,
        path: String,
        rtype: UploadRenameRtype,
    ): SyncResult<Unit> = runBaiduCatching {
        // This is the same create method as the upload merge; isdir=1 and the absence of uploadid
        // and block_list make it a directory.
        val params = mapOf(
            "method" to "create",
        )
        val formParams = mapOf(
            "path" to path,
            "isdir" to "1",
            "rtype" to rtype.apiValue.toString(),
        )
        val response = client.post {
            method = HttpMethod.Post
            url(buildApiUrl("/rest/2.0/xpan/file"))
            url {
                params.forEach { (key, value) -> parameter(key, value) }
                parameter("access_token", accessToken)
            }
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    parameters {
                        formParams.forEach { (k, v) -> append(k, v) }
                    }
                )
            )
        }
        // The reply is decoded only so that the HTTP status and errno get checked; its value is
        // dropped and Unit is returned.
        decodeBaiduResponse(response, BaiduBasicResponse.serializer())
        Unit
    }

    /**
     * 批量删除文件/目录。对应百度 API：POST /rest/2.0/xpan/file ?method=filemanager&opera=delete
     *
     * @param accessToken OAuth access_token。
     * @param paths       待删除的绝对路径列表。
     */
    override suspend fun deleteFiles(
        accessToken: String,
        paths: List<String>,
    ): SyncResult<Unit> = runBaiduCatching {
        // An empty path list is rejected before any request is made.
        if (paths.isEmpty()) throw IllegalArgumentException("删除路径不能为空")
        val params = mapOf(
            "method" to "filemanager",
            "opera" to "delete",
        )
        // filelist is a JSON array of paths inside a form field, for example ["/a","/b"].
        val filelistJson = codec.encodeToString(
            ListSerializer(String.serializer()),
            paths,
        )
        val response = client.post {
            method = HttpMethod.Post
            url(buildApiUrl("/rest/2.0/xpan/file"))
            url {
                params.forEach { (key, value) -> parameter(key, value) }
                parameter("access_token", accessToken)
            }
            contentType(ContentType.Application.FormUrlEncoded)
            setBody(
                FormDataContent(
                    parameters {
                        append("filelist", filelistJson)
                    }
                )
            )
        }
        decodeBaiduResponse(response, BaiduBasicResponse.serializer())
        Unit
    }

    // ─────────────────────────────────────────────────────────────────────────────
    // 四、内部结构化辅助函数
    // ─────────────────────────────────────────────────────────────────────────────


    /** 构建百度 OAuth Token 端点绝对 URL，消除散落各处的硬编码。 */
    private fun buildTokenUrl(): String =
        "$oauthHost/oauth/2.0/token"

    /** 构建百度网盘 API 绝对 URL，消除散落各处的硬编码。 */
    private fun buildApiUrl(path: String): String =
        "$panHost$path"

    /** 解码百度 OAuth 令牌端点响应；非成功状态或 access_token 为空时抛出。 */
    private suspend fun decodeAuthResponse(response: HttpResponse): BaiduAuth {
        // The body is read before the status check so that a failed response can pass its text on
        // to baiduError.
        val body = response.bodyAsText(Charsets.UTF_8)
        if (!response.status.isSuccess()) {
            throw baiduError(response.status.value, body, codec)
        }
        // Unknown fields in the token reply are tolerated when codec is built with
        // ignoreUnknownKeys, as defaultJson is.
        val auth = codec.decodeFromString(BaiduAuth.serializer(), body)
        // A 2xx token response with a blank access_token is still rejected, through the same baiduError
        // path with the success status code.
        if (auth.accessToken.isBlank()) {
            // The error carries the success status code here, since the HTTP exchange itself
            // succeeded.
            throw baiduError(response.status.value, body, codec)
        }
        return auth
    }

    /** 校验百度响应（HTTP 状态、空响应，以及可选的 errno）后解码。 */
    private suspend inline fun <reified T> decodeBaiduResponse(
        response: HttpResponse,
        deserializer: DeserializationStrategy<T>,
        checkErrno: Boolean = true,
    ): T {
        // The body is read before the status check so that error responses can pass their text to
        // baiduError.
        val body = response.bodyAsText(Charsets.UTF_8)
        if (!response.status.isSuccess()) {
            throw baiduError(response.status.value, body, codec)
        }
        // A blank body is refused even on a 2xx status, before any JSON parsing.
        if (body.isBlank()) {
            throw SyncException(ParseError("百度网盘返回空响应"))
        }
        if (checkErrno) {
            // When errno is checked, a body that is not a JSON object makes parsing throw.
            val root = codec.parseToJsonElement(body).jsonObject
            // A missing errno, or one that is not an integer, counts as success.
            val errno = root["errno"]?.let { it.jsonPrimitive.intOrNull }
            // A reply such as {"errno":-6} with status 200 still fails, through baiduError with
            // that status.
            if (errno != null && errno != 0) {
                throw baiduError(response.status.value, body, codec)
            }
        }
        // When errno was checked, the body is parsed a second time into the requested type.
        return codec.decodeFromString(deserializer, body)
    }

    companion object {
        /**
         * Extra fields in Baidu replies are skipped instead of failing decoding.
         */
        private val defaultJson: Json = Json { ignoreUnknownKeys = true }

        /**
         * The OAuth, pan API and upload hosts; a run points them at a server on this machine
         * through the baidu.oauth.host, baidu.pan.host and baidu.pcs.host system properties.
         */
        private val oauthHost: String = System.getProperty("baidu.oauth.host", "https://openapi.baidu.com")
        /**
         * These values are read once, when the companion object is first initialized, so the
         * properties must be set before the class is first used.
         */
        private val panHost: String = System.getProperty("baidu.pan.host", "https://pan.baidu.com")
        private val pcsHost: String = System.getProperty("baidu.pcs.host", "https://d.pcs.baidu.com")
    }
}
