/*
 * Talks to a cloud drive's web API over one Ktor HttpClient to check the account, list a folder,
 * download, create folders, upload and delete, and hands each outcome back as a SyncResult instead
 * of throwing. Most calls go through request(), which adds the session cookies, fixed browser-like
 * headers and the pr/fr query values, then merges any Set-Cookie replies into the shared cookie
 * map. initialize fills that map from a cookie string and checks it with an account lookup; calls
 * made before it send an empty Cookie header. An upload chains a pre-upload call, a hash check
 * that may end the upload at once, signed part PUTs to an object store, an XML commit and a finish
 * call. Each JSON reply is checked first on its HTTP status and then on the envelope's own result
 * fields.
 */
package com.elnerel.quark

import com.elnerel.core.FileNotFound
import com.elnerel.core.FileWriteError
import com.elnerel.core.SyncException
import com.elnerel.core.SyncResult
import io.ktor.client.HttpClient
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import io.ktor.client.request.put
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.readBytes
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.serialization.kotlinx.json.json
import kotlinx.datetime.Clock
import kotlin.time.ExperimentalTime
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.io.buffered
import kotlinx.io.files.FileSystem
import kotlinx.io.files.Path
import kotlinx.io.files.SystemFileSystem
import kotlinx.io.readByteArray
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * Implements QuarkApi; the cookie map is mutable and shared by every call, so overlapping calls on
 * one instance read and write the same session state.
 */
class QuarkClient : QuarkApi {
    /**
     * ContentNegotiation uses the companion's Json, so request bodies passed to setBody are
     * encoded with the same settings that the replies are decoded with.
     */
    private val client: HttpClient = HttpClient {
        install(ContentNegotiation) { json(QuarkClient.json) }
    }
    /**
     * Exposes the same client instance, not a copy, so closing it also stops this class from
     * making requests.
     */
    val httpClient: HttpClient get() = client
    private val codec: Json = json
    private val fileSystem: FileSystem = SystemFileSystem
    /**
     * referer and origin come from panHost, and pr and fr are added as query values to every call
     * made through request(); token is left blank.
     */
    private var config = QuarkRequestConfig(
        token = "",
        userAgent = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) quark-cloud-drive/2.5.20 Chrome/100.0.4896.160 Electron/18.3.5.4-b478491100 Safari/537.36 Channel/pckk_other_ch",
        referer = panHost,
        origin = panHost,
        pr = "ucpro",
        fr = "pc",
    )
    /**
     * A LinkedHashMap keeps insertion order, so the Cookie header lists names in the order they
     * were first set; a later value under the same name replaces the earlier one in place.
     */
    private var cookies = linkedMapOf<String, String>()

    /**
     * Unlike the drive endpoints, the account endpoint reports success through a boolean plus a
     * string code "OK", so it has its own envelope type and check.
     */
    suspend fun getUserInfo(): SyncResult<QuarkUserInfo> =
        try {
            val response = request(
                url = "$panHost/account/info",
                method = HttpMethod.Get,
                query = mapOf("platform" to "pc"),
            )
            val text = response.bodyAsText()
            // A non-2xx status is turned into an error from the raw body before any decoding is
            // tried, so an error page that is not JSON still yields a parsed error rather than a
            // decode failure.
            if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, text, codec)
            codec.decodeFromString(QuarkUserInfoResponse.serializer(), text).let { envelope ->
                if (!envelope.success || envelope.code != "OK") throw parseQuarkError(response.status.value, text, codec)
                SyncResult.success(envelope.data)
            }
        } catch (error: SyncException) {
            SyncResult.failure(error.error)
        } catch (error: Throwable) {
            SyncResult.failure(error.syncError())
        }

    /**
     * Lists one page of a folder; page and size are sent as plain strings, and the server's own
     * paging rules decide what a page out of range returns.
     */
    suspend fun getFileList(parentId: String, page: Int, size: Int): SyncResult<QuarkFileList> =
        try {
            val query = buildMap {
                put("pdir_fid", parentId)
                put("_page", page.toString())
                put("_size", size.toString())
                put("_fetch_total", "1")
                put("_fetch_sub_dirs", "0")
                // Sorts by file_type and then by file_name, both ascending.
                put("_sort", "file_type:asc,file_name:asc")
                put("uc_param_str", "")
            }
            val response = request(
                url = "$driveHost/1/clouddrive/file/sort",
                method = HttpMethod.Get,
                body = null,
                query = query,
            )
            val text = response.bodyAsText()
            if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, text, codec)
            val envelope = codec.decodeFromString(QuarkDriveResponse.serializer(QuarkFileList.serializer()), text)
            // The drive envelope counts as good only when code is 0 and status is 200; either
            // check failing reparses the body as an error even though the HTTP status was 2xx.
            if (envelope.code != 0 || envelope.status != 200) throw parseQuarkError(response.status.value, text, codec)
            // A good envelope with a null data field still fails, through missingData, carrying
            // the envelope status.
            SyncResult.success(envelope.data ?: throw missingData(envelope.status))
        } catch (error: SyncException) {
            SyncResult.failure(error.error)
        } catch (error: Throwable) {
            SyncResult.failure(error.syncError())
        }

    /**
     * Posts all the ids but returns only the first entry of the reply list; callers in this class
     * pass a single id.
     */
    suspend fun getDownloadInfo(fileIds: List<String>): SyncResult<QuarkDownloadInfo> =
        try {
            val response = request(
                url = "$driveHost/1/clouddrive/file/download",
                method = HttpMethod.Post,
                body = DownloadRequest(fileIds),
                query = mapOf("uc_param_str" to ""),
            )
            val text = response.bodyAsText()
            if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, text, codec)
            val envelope = codec.decodeFromString(
                QuarkDriveResponse.serializer(ListSerializer(QuarkDownloadInfo.serializer())),
                text,
            )
            if (envelope.code != 0 || envelope.status != 200) throw parseQuarkError(response.status.value, text, codec)
            val data = envelope.data ?: throw missingData(envelope.status)
            // An empty list becomes FileNotFound naming the first requested id, or an empty string
            // when fileIds itself was empty.
            val item = data.firstOrNull()
                ?: throw SyncException(FileNotFound("夸克下载信息为空", fileIds.firstOrNull() ?: ""))
            SyncResult.success(item)
        } catch (error: SyncException) {
            SyncResult.failure(error.error)
        } catch (error: Throwable) {
            SyncResult.failure(error.syncError())
        }

    /**
     * Uses client.get directly rather than request(), so the download carries no pr/fr values or
     * Accept header and any Set-Cookie it returns is not stored.
     */
    suspend fun downloadFile(info: QuarkDownloadInfo, localPath: String): SyncResult<Unit> =
        try {
            val response = client.get(info.downloadUrl) {
                header(HttpHeaders.Cookie, cookieHeader())
                header(HttpHeaders.Referrer, config.referer)
                header(HttpHeaders.UserAgent, config.userAgent)
                header(HttpHeaders.Origin, config.origin)
            }
            if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, response.bodyAsText(), codec)
            // readBytes loads the whole body into memory before it is written, so file size is
            // bounded by available heap.
            writeLocalFile(localPath, response.readBytes())
            SyncResult.success(Unit)
        } catch (error: SyncException) {
            SyncResult.failure(error.error)
        } catch (error: Throwable) {
            SyncResult.failure(error.syncError())
        }

    /**
     * Creates a folder under parentId; the result is whatever the drive returns in data, decoded
     * as QuarkCreateFolderResult.
     */
    override suspend fun createFolder(parentId: String, fileName: String): SyncResult<QuarkCreateFolderResult> =
        try {
            val response = request(
                url = "$driveHost/1/clouddrive/file",
                method = HttpMethod.Post,
                body = CreateFolderRequest(pdirFid = parentId, fileName = fileName),
            )
            val text = response.bodyAsText()
            if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, text, codec)
            val envelope = codec.decodeFromString(QuarkDriveResponse.serializer(QuarkCreateFolderResult.serializer()), text)
            if (envelope.code != 0 || envelope.status != 200) throw parseQuarkError(response.status.value, text, codec)
            SyncResult.success(envelope.data ?: throw missingData(envelope.status))
        } catch (error: SyncException) {
            SyncResult.failure(error.error)
        } catch (error: Throwable) {
            SyncResult.failure(error.syncError())
        }

    /**
     * The whole local file is read into memory once and reused for hashing, sizing and slicing
     * into parts.
     */
    override suspend fun uploadFile(
        localPath: String,
        remoteFileName: String,
        parentId: String,
    ): SyncResult<QuarkUploadFinishResult> = try {
        val bytes = readLocalFile(localPath)
        val totalSize = bytes.size.toLong()
        // The MIME type comes from the remote name's extension, not the local file, and is reused
        // in the pre call, every part's signature and its Content-Type header.
        val mimeType = getMimeType(remoteFileName)
        val md5 = HashUtils.md5Hex(bytes)
        val sha1 = HashUtils.sha1Hex(bytes)
        // No progress listener is attached here.
        val onProgress: ((Long, Long) -> Unit)? = null
        val preResponse = request(
            url = "$driveHost/1/clouddrive/file/upload/pre",
            method = HttpMethod.Post,
            body = UploadPreRequest(
                fileName = remoteFileName,
                size = totalSize,
                formatType = mimeType,
                parentFid = parentId,
            ),
        )
        val preText = preResponse.bodyAsText()
        if (!preResponse.status.isSuccess()) throw parseQuarkError(preResponse.status.value, preText, codec)
        val preEnvelope = codec.decodeFromString(
            QuarkDriveResponse.serializer(QuarkUploadPreResult.serializer()),
            preText,
        )
        if (preEnvelope.code != 0 || preEnvelope.status != 200) {
            throw parseQuarkError(preResponse.status.value, preText, codec)
        }
        val preResult = preEnvelope.data
            ?: throw QuarkException(QuarkErrorResponse(message = "夸克预上传响应为空"))

        // The hash step links the MD5 and SHA-1 of the full file to the task opened by the pre
        // call; its finish flag decides whether any bytes are sent.
        val hashResponse = request(
            url = "$driveHost/1/clouddrive/file/update/hash",
            method = HttpMethod.Post,
            body = UploadHashRequest(md5, sha1, preResult.taskId),
        )
        val hashText = hashResponse.bodyAsText()
        if (!hashResponse.status.isSuccess()) throw parseQuarkError(hashResponse.status.value, hashText, codec)
        val hashEnvelope = codec.decodeFromString(
            QuarkDriveResponse.serializer(QuarkUploadHashResult.serializer()),
            hashText,
        )
        if (hashEnvelope.code != 0 || hashEnvelope.status != 200) {
            throw parseQuarkError(hashResponse.status.value, hashText, codec)
        }
        val hashResult = hashEnvelope.data ?: throw missingData(hashEnvelope.status)

        // When finish is true the result is assembled locally from the hash reply, with a blank
        // parentFid falling back to the requested parentId.
        val finishResult = if (hashResult.finish) {
            // The server already holds this content, so no parts are sent.
            onProgress?.invoke(totalSize, totalSize)
            QuarkUploadFinishResult(
                hashResult.taskId,
                true,
                hashResult.objKey,
                hashResult.fid,
                hashResult.parentFid.ifBlank { parentId },
                remoteFileName,
                md5,
                sha1,
                mimeType,
                totalSize,
            )
        } else {
            // Uses the server's part size when positive, else the whole file as one part;
            // coerceAtLeast(1) keeps the step positive, since step 0 throws, and an empty file
            // then runs the loop zero times. Example: 10 bytes with part size 4 gives offsets 0, 4
            // and 8 and parts of 4, 4 and 2 bytes.
            val size = preEnvelope.metadata.partSize.takeIf { it > 0 } ?: bytes.size.coerceAtLeast(1)
            val etags = mutableListOf<String>()
            var partNumber = 1
            var uploaded = 0L
            for (offset in 0 until bytes.size step size) {
                val end = minOf(bytes.size, offset + size)
                val part = bytes.copyOfRange(offset, end)
                // One date string per part is used both inside the signed string and as the
                // x-oss-date header, so the two must stay identical.
                val date = httpDateNow()
                val signature = buildPartUploadSign(
                    aliBucket = preResult.bucket,
                    aliObjectKey = preResult.objKey,
                    aliUploadId = preResult.uploadId,
                    partNumber = partNumber,
                    mime = mimeType,
                    oss = date,
                )
                // Each part needs its own auth key because its signed string includes that part's
                // number and date.
                val authKey = requestUploadAuth(preResult, signature)
                val etag = uploadPart(preResult, authKey, mimeType, partNumber, date, part)
                // ETags are kept in part order; commitUpload numbers them by list position, so
                // this order must match partNumber.
                etags += etag
                uploaded += part.size
                onProgress?.invoke(uploaded, totalSize)
                partNumber++
            }
            // The object store commit must succeed before the drive's finish call, which is what
            // returns the final file record.
            commitUpload(preResult, etags)

            val finishResponse = request(
                url = "$driveHost/1/clouddrive/file/upload/finish",
                method = HttpMethod.Post,
                body = UploadFinishRequest(preResult.objKey, preResult.taskId),
            )
            val finishText = finishResponse.bodyAsText()
            if (!finishResponse.status.isSuccess()) {
                throw parseQuarkError(finishResponse.status.value, finishText, codec)
            }
            val finishEnvelope = codec.decodeFromString(
                QuarkDriveResponse.serializer(QuarkUploadFinishResult.serializer()),
                finishText,
            )
            if (finishEnvelope.code != 0 || finishEnvelope.status != 200) {
                throw parseQuarkError(finishResponse.status.value, finishText, codec)
            }
            finishEnvelope.data ?: throw missingData(finishEnvelope.status)
        }
        SyncResult.success(finishResult)
    } catch (error: SyncException) {
        SyncResult.failure(error.error)
    } catch (error: Throwable) {
        SyncResult.failure(error.syncError())
    }

    /**
     * Deletes the listed ids in one call; the reply is decoded as a QuarkDeleteResult.
     */
    suspend fun deleteFiles(fileIds: List<String>): SyncResult<QuarkDeleteResult> =
        try {
            val response = request(
                url = "$driveHost/1/clouddrive/file/delete",
                method = HttpMethod.Post,
                body = DeleteFilesRequest(filelist = fileIds),
            )
            val text = response.bodyAsText()
            if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, text, codec)
            val envelope = codec.decodeFromString(QuarkDriveResponse.serializer(QuarkDeleteResult.serializer()), text)
            if (envelope.code != 0 || envelope.status != 200) throw parseQuarkError(response.status.value, text, codec)
            SyncResult.success(envelope.data ?: throw missingData(envelope.status))
        } catch (error: SyncException) {
            SyncResult.failure(error.error)
        } catch (error: Throwable) {
            SyncResult.failure(error.syncError())
        }

    /**
     * Replaces, not merges, the cookie map. Example: "a=1; b=x=y; c=" stores a=1 and b=x=y, since
     * only the first '=' splits, and drops c for its blank value.
     */
    override suspend fun initialize(cookie: String): SyncResult<Unit> {
        cookies = linkedMapOf()
        cookie.split(';').forEach { pair ->
            val name = pair.substringBefore('=').trim()
            val value = pair.substringAfter('=', "").trim()
            if (name.isNotBlank() && value.isNotBlank()) {
                cookies[name] = value
            }
        }
        // Validates the new cookies with an account lookup and discards the user info, keeping
        // only success or failure.
        return getUserInfo().map { }
    }

    override suspend fun listFiles(parentFid: String, page: Int, size: Int): SyncResult<QuarkFileList> =
        getFileList(parentFid, page, size)

    /**
     * Resolves the download link first and runs the download only when that lookup succeeded.
     */
    override suspend fun downloadFile(fid: String, localPath: String): SyncResult<Unit> =
        getDownloadInfo(listOf(fid)).flatMap { info -> downloadFile(info, localPath) }

    override suspend fun deleteFile(fid: String): SyncResult<Unit> = deleteFiles(listOf(fid)).map { }

    /**
     * A missing path is reported as FileNotFound inside a SyncException; other read failures
     * propagate as thrown and are mapped by the caller's catch.
     */
    private fun readLocalFile(path: String): ByteArray {
        val file = Path(path)
        if (!fileSystem.exists(file)) {
            throw SyncException(FileNotFound("本地文件不存在: $path", path))
        }
        return fileSystem.source(file).buffered().use { it.readByteArray() }
    }

    private fun writeLocalFile(path: String, bytes: ByteArray) {
        val file = Path(path)
        val parent = file.parent
        // Missing parent directories are created first; a failure here is outside the try below,
        // so it reaches the caller unwrapped rather than as FileWriteError.
        if (parent != null && !fileSystem.exists(parent)) {
            fileSystem.createDirectories(parent)
        }
        try {
            // Opening the sink replaces any existing file at the path.
            fileSystem.sink(file).buffered().use { it.write(bytes) }
        } catch (error: Throwable) {
            throw SyncException(FileWriteError("写入夸克下载文件失败: ${error.message}", path))
        }
    }

    /** Completes the OSS multipart upload with the collected part ETags. */
    private suspend fun commitUpload(preResult: QuarkUploadPreResult, etags: List<String>) {
        // Part numbers start at 1, matching the counter in uploadFile. Example: two ETags give
        // PartNumber 1 and 2 in that order.
        val parts = etags.mapIndexed { index, etag ->
            "<Part><PartNumber>${index + 1}</PartNumber><ETag>$etag</ETag></Part>"
        }
        val xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<CompleteMultipartUpload>\n" +
            parts.joinToString("") + "\n</CompleteMultipartUpload>"
        // Content-MD5 must be the base64 of the raw 16-byte digest, so the hex string is turned
        // back into bytes two digits at a time, for example "0f" into 15.
        val md5Hex = HashUtils.md5Hex(xml.encodeToByteArray()).trim()
        if (md5Hex.length % 2 != 0) {
            throw IllegalArgumentException("十六进制字符串长度必须为偶数")
        }
        val md5Bytes = ByteArray(md5Hex.length / 2) { index ->
            md5Hex.substring(index * 2, index * 2 + 2).toInt(16).toByte()
        }
        val contentMd5 = HashUtils.base64(md5Bytes)
        // The pre-upload callback object, or "{}" when absent, is sent base64-encoded in
        // x-oss-callback and also appears in the signed string.
        val callback = HashUtils.base64((preResult.callback?.toString() ?: "{}").encodeToByteArray())
        val date = httpDateNow()
        // Signed fields in order are method, Content-MD5, content type, date, the x-oss headers
        // sorted by name, then bucket, key and uploadId; any header changed below must change here
        // too or the signature will not match.
        val signature = "POST\n$contentMd5\napplication/xml\n$date\nx-oss-callback:$callback\nx-oss-date:$date" +
            "\nx-oss-user-agent:aliyun-sdk-js/6.6.1 Chrome 98.0.4758.80 on Windows 10 64-bit\n/" +
            "${preResult.bucket}/${preResult.objKey}?uploadId=${preResult.uploadId}"
        val authKey = requestUploadAuth(preResult, signature)
        val response = client.post(objectUrl(preResult)) {
            parameter("uploadId", preResult.uploadId)
            header(HttpHeaders.Authorization, authKey)
            header("Content-MD5", contentMd5)
            header(HttpHeaders.ContentType, ContentType.Application.Xml.toString())
            header(HttpHeaders.Referrer, "$panHost/")
            header("x-oss-callback", callback)
            header("x-oss-date", date)
            header("x-oss-user-agent", "aliyun-sdk-js/6.6.1 Chrome 98.0.4758.80 on Windows 10 64-bit")
            setBody(xml)
        }
        if (response.status.isSuccess()) return
        throw parseQuarkError(response.status.value, response.bodyAsText(), codec)
    }

    /**
     * Sends the string to sign along with the pre-upload auth info and task id; the drive returns
     * the ready value for the object store's Authorization header.
     */
    private suspend fun requestUploadAuth(
        preResult: QuarkUploadPreResult,
        signature: String,
    ): String {
        val body = UploadAuthRequest(preResult.authInfo, signature, preResult.taskId)
        val response = request(
            url = "$driveHost/1/clouddrive/file/upload/auth",
            method = HttpMethod.Post,
            body = body,
        )
        val text = response.bodyAsText()
        if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, text, codec)
        val envelope = codec.decodeFromString(QuarkDriveResponse.serializer(QuarkUploadAuthResult.serializer()), text)
        if (envelope.code != 0 || envelope.status != 200) throw parseQuarkError(response.status.value, text, codec)
        return (envelope.data ?: throw missingData(envelope.status)).authKey
    }

    /**
     * Uploads one part with PUT, using the auth key signed for this partNumber and date, and
     * returns its ETag.
     */
    private suspend fun uploadPart(
        preResult: QuarkUploadPreResult,
        authKey: String,
        mimeType: String,
        partNumber: Int,
        date: String,
        bytes: ByteArray,
    ): String {
        val response = client.put(objectUrl(preResult)) {
            parameter("partNumber", partNumber.toString())
            parameter("uploadId", preResult.uploadId)
            header(HttpHeaders.Authorization, authKey)
            header(HttpHeaders.ContentType, mimeType)
            header(HttpHeaders.Referrer, "$panHost/")
            header("x-oss-date", date)
            header("x-oss-user-agent", "aliyun-sdk-js/6.6.1 Chrome 98.0.4758.80 on Windows 10 64-bit")
            setBody(bytes)
        }
        if (!response.status.isSuccess()) throw parseQuarkError(response.status.value, response.bodyAsText(), codec)
        // The object store quotes ETags, so the quotes are trimmed; a missing or blank ETag fails
        // the upload, since the commit needs every one.
        return response.headers[HttpHeaders.ETag]?.trim('"')?.takeUnless { it.isBlank() }
            ?: throw QuarkException(QuarkErrorResponse(message = "夸克分片上传缺少 ETag"))
    }

    /**
     * Central path for drive API calls: fixed headers and cookies, then pr and fr, then the
     * caller's query values, so a query key named pr or fr is added a second time rather than
     * replacing them.
     */
    private suspend fun request(
        url: String,
        method: HttpMethod,
        body: Any? = null,
        query: Map<String, String> = emptyMap(),
    ): HttpResponse = client.request(url) {
        this.method = method
        header(HttpHeaders.Cookie, cookieHeader())
        header(HttpHeaders.Accept, "application/json, text/plain, */*")
        header(HttpHeaders.Referrer, config.referer)
        header(HttpHeaders.UserAgent, config.userAgent)
        header(HttpHeaders.Origin, config.origin)
        header("Priority", "u=1, i")
        parameter("pr", config.pr)
        parameter("fr", config.fr)
        query.forEach { (key, value) -> parameter(key, value) }
        // A non-null body is marked as JSON and handed to ContentNegotiation to encode; GET calls
        // pass null and send no body.
        body?.let {
            header(HttpHeaders.ContentType, ContentType.Application.Json.toString())
            setBody(it)
        }
    }.also { response ->
        // Keep session cookies handed out by the server for later requests.
        response.headers.getAll(HttpHeaders.SetCookie).orEmpty().forEach { cookie ->
            val name = cookie.substringBefore('=').trim()
            // Only the part before the first ';' is kept, so "sid=abc; Path=/; HttpOnly" stores
            // sid=abc and drops the attributes, including any expiry.
            val value = cookie.substringAfter('=', "").substringBefore(';').trim()
            if (name.isNotBlank() && value.isNotBlank()) {
                cookies[name] = value
            }
        }
    }

    /**
     * Joins entries as "a=1; b=2"; an empty map gives an empty string, which is still sent as a
     * header.
     */
    private fun cookieHeader(): String = cookies.entries.joinToString("; ") { (key, value) -> "$key=$value" }

    /**
     * Builds the error for a good envelope whose data is null, keeping the envelope status.
     */
    private fun missingData(status: Int): QuarkException =
        QuarkException(QuarkErrorResponse(message = "夸克响应缺少 data"), status)

    private companion object {
        /**
         * The drive's web and API hosts. A run points them at a stand-in on this machine through
         * the quark.pan.host and quark.drive.host system properties.
         */
        val panHost: String = System.getProperty("quark.pan.host", "https://pan.quark.cn")
        val driveHost: String = System.getProperty("quark.drive.host", "https://drive-pc.quark.cn")

        // ignoreUnknownKeys lets replies carry fields the models lack, and encodeDefaults writes
        // default-valued fields into request bodies so none are left out.
        val json = Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
        private val days = listOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")
        private val months = listOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec")

        // Matches the lowercased text after the last dot; a name with no dot or an unknown
        // extension gets application/octet-stream, and "Photo.JPG" maps to image/jpeg.
        fun getMimeType(fileName: String): String =
            when (fileName.substringAfterLast('.', "").lowercase()) {
                "json" -> "application/json"
                "zip" -> "application/zip"
                "db", "sqlite", "sqlite3" -> "application/octet-stream"
                "mp4" -> "video/mp4"
                "mov" -> "video/quicktime"
                "mp3" -> "audio/mpeg"
                "wav" -> "audio/wav"
                "png" -> "image/png"
                "jpg", "jpeg" -> "image/jpeg"
                "gif" -> "image/gif"
                "webp" -> "image/webp"
                "heic" -> "image/heic"
                "flac" -> "audio/x-flac"
                else -> "application/octet-stream"
            }

        /** Virtual-hosted OSS URL of the uploaded object (path-style at quark.upload.host when a run sets it). */
        fun objectUrl(preResult: QuarkUploadPreResult): String =
            System.getProperty("quark.upload.host")?.let { "$it/${preResult.bucket}/${preResult.objKey}" } ?: "https://${preResult.bucket}.${preResult.uploadUrl.removePrefix("https://")}/${preResult.objKey}"

        /** Canonical string that the upload auth endpoint signs for one part upload. */
        fun buildPartUploadSign(
            aliBucket: String,
            aliObjectKey: String,
            aliUploadId: String,
            partNumber: Int,
            mime: String,
            oss: String,
        ): String = buildString {
            // Same layout as the commit signature in commitUpload, but the Content-MD5 slot stays
            // empty because part uploads send no Content-MD5 header.
            append("PUT\n")
            append("\n")
            append(mime)
            append("\n")
            append(oss)
            append("\n")
            append("x-oss-date:$oss\n")
            append("x-oss-user-agent:aliyun-sdk-js/6.6.1 Chrome 98.0.4758.80 on Windows 10 64-bit\n")
            append("/")
            append(aliBucket)
            append("/")
            append(aliObjectKey)
            // The resource's partNumber and uploadId must match the query parameters uploadPart
            // sends.
            append("?partNumber=")
            append(partNumber)
            append("&uploadId=")
            append(aliUploadId)
        }

        // Formats an instant in UTC as "Day, DD Mon YYYY HH:MM:SS GMT", zero-padding day and time
        // fields, so hour 7 becomes "07".
        @OptIn(ExperimentalTime::class)
        fun httpDate(instant: Instant): String {
            val value = instant.toLocalDateTime(TimeZone.UTC)
            // The day-of-week enum starts at Monday with ordinal 0, which is why the days list
            // starts with "Mon".
            val weekday = days[value.date.dayOfWeek.ordinal]
            // monthNumber runs 1 to 12, so it is shifted down by one to index the months list.
            val month = months[value.monthNumber - 1]
            val day = value.dayOfMonth.toString().padStart(2, '0')
            val hour = value.hour.toString().padStart(2, '0')
            val minute = value.minute.toString().padStart(2, '0')
            val second = value.second.toString().padStart(2, '0')
            return "$weekday, $day $month ${value.year} $hour:$minute:$second GMT"
        }

        // Reads the system clock on each call, so every part and the commit get their own current
        // date.
        @OptIn(ExperimentalTime::class)
        fun httpDateNow(): String = httpDate(Clock.System.now())
    }
}
