/*
 * Wraps the drive's open HTTP API in suspend functions that report the outcome as a SyncResult
 * instead of throwing. Each JSON endpoint goes through call, which posts to apiHost plus a path,
 * adds the bearer header only when a token is given, checks the status and decodes the reply.
 * guarded turns any other throwable into a SyncError, but it rethrows cancellation. uploadFile and
 * downloadFile chain a JSON call with raw transfers through flatMap, so a failed step skips the
 * steps after it. The companion json both encodes requests and decodes replies, and it is also
 * handed to the default HttpClient's configuration.
 */
package com.elnerel.adrive

import app.logging.LogTag
import app.logging.LogManager
import com.elnerel.backend.toSyncError
import com.elnerel.core.SyncResult
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.request.header
import io.ktor.client.request.post
import io.ktor.client.request.prepareGet
import io.ktor.client.request.put
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsChannel
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.content.TextContent
import io.ktor.http.isSuccess
import io.ktor.utils.io.jvm.javaio.toInputStream
import java.io.File
import java.io.RandomAccessFile
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

/**
 * Aliyun Drive open API client: every call posts a JSON request with the bearer token and returns
 * a SyncResult, turning HTTP and parse failures into SyncErrors (toApiException, toSyncError).
 * The API host comes from the system property adrive.api.host, so a run can point it at a server
 * on this machine.
 */
class ADriveClient(
    val httpClient: HttpClient = HttpClient(ClientConfigLambda(json, 0) as (HttpClientConfig<*>) -> Unit),
) : ADriveMarker {

    /**
     * These values are shared by every instance; apiHost is read once, when the companion is first
     * used.
     */
    companion object {
        val json: Json = Json(builderAction = ConfigLambda(0) as JsonBuilder.() -> Unit)
        val apiHost: String = System.getProperty("adrive.api.host", "https://openapi.alipan.com")
        /**
         * 10 MiB, which is 10,485,760 bytes per upload part.
         */
        private const val PART_SIZE = 10L * 1024 * 1024
    }

    /**
     * The type arguments are given explicitly because the request is null, so Q cannot be
     * inferred; call then sends the body "{}".
     */
    suspend fun getUserInfo(accessToken: String): SyncResult<DriverUser> =
        call<Unit, DriverUser>("/adrive/v1.0/user/getDriveInfo", accessToken, null, null, DriverUser.serializer())

    /**
     * Passes no access token, so no Authorization header is sent; the body's grant type is the
     * refresh default of RefreshTokenRequest.
     */
    suspend fun refreshToken(config: AliYunDriveConfig, refreshToken: String): SyncResult<AliAuth> =
        call(
            "/oauth/access_token",
            null,
            RefreshTokenRequest(config.clientId, config.clientSecret, refreshToken),
            RefreshTokenRequest.serializer(),
            AliAuth.serializer(),
        )

    /**
     * Uses the same path as refreshToken; only the request body differs (code, verifier and the
     * authorization_code grant type).
     */
    suspend fun getToken(config: AliYunDriveConfig, code: String): SyncResult<AliAuth> =
        call(
            "/oauth/access_token",
            null,
            TokenRequest(config.clientId, config.clientSecret, code, config.codeChallenge),
            TokenRequest.serializer(),
            AliAuth.serializer(),
        )

    /**
     * Asks for every entry type; marker selects the page.
     */
    suspend fun listFiles(accessToken: String, driveId: String, parentFileId: String, marker: String): SyncResult<DriveFiles> =
        call(
            "/adrive/v1.0/openFile/list",
            accessToken,
            FileListRequest(driveId, parentFileId, fileTypeName(DriveFileType.ALL), marker),
            FileListRequest.serializer(),
            DriveFiles.serializer(),
        )

    /**
     * The name-check mode here is "refuse", while uploadFile sends "ignore".
     */
    suspend fun createDirectory(accessToken: String, driveId: String, parentFileId: String, name: String): SyncResult<CreateDir> =
        call(
            "/adrive/v1.0/openFile/create",
            accessToken,
            CreateDirRequest(driveId, parentFileId, name, fileTypeName(DriveFileType.FOLDER), "refuse"),
            CreateDirRequest.serializer(),
            CreateDir.serializer(),
        )

    // Creates the file, puts each part to its upload url, then completes the upload.
    suspend fun uploadFile(
        accessToken: String,
        driveId: String,
        parentFileId: String,
        localPath: String,
        fileName: String,
    ): SyncResult<DriveFile> {
        // The size is read once; both the part count and the length of each part come from this
        // value.
        val file = File(localPath)
        val size = file.length()
        // Rounds up to whole parts and is at least 1. Example: 25 MiB gives (25 + 10 - 1) / 10 = 3
        // parts, of which part 3 holds the last 5 MiB; an empty file gives 1 part with 0 bytes.
        val partCount = maxOf(1L, (size + PART_SIZE - 1) / PART_SIZE).toInt()
        // Declares every part number up front, starting at 1; the reply carries one upload url for
        // each part.
        val created = call(
            "/adrive/v1.0/openFile/create",
            accessToken,
            CreateFileRequest(
                driveId = driveId,
                parentFileId = parentFileId,
                name = fileName,
                type = fileTypeName(DriveFileType.FILE),
                checkNameMode = "ignore",
                size = size,
                contentType = ContentType.Application.OctetStream.toString(),
                partInfoList = (1..partCount).map { UploadPartRequest(it) },
            ),
            CreateFileRequest.serializer(),
            CreateFileResult.serializer(),
        )
        // Only a successful create leads to the part uploads, and only after all parts upload does
        // the complete call run.
        return created.flatMap { result ->
            guarded {
                // The file is opened read-only and closed by use, even when a part upload throws.
                RandomAccessFile(file, "r").use { input ->
                    for (part in result.partInfoList.sortedBy { it.partNumber }) {
                        // Each part's offset comes from its number, so the order in which parts
                        // are uploaded does not change which bytes a part contains; for example,
                        // part 2 starts at 10,485,760.
                        val offset = (part.partNumber - 1) * PART_SIZE
                        // This is a full part, or whatever remains for the last one.
                        val bytes = ByteArray(minOf(PART_SIZE, size - offset).toInt())
                        input.seek(offset)
                        input.readFully(bytes)
                        // The raw bytes go to the part's upload url without the bearer header;
                        // call is not used here.
                        val response = httpClient.put(part.uploadUrl) { setBody(BytesBody(null, bytes)) }
                        if (!response.status.isSuccess()) {
                            // The throw is caught by the enclosing guarded, which turns it into a
                            // failed SyncResult.
                            throw response.toApiException()
                        }
                    }
                }
            }.flatMap {
                call(
                    "/adrive/v1.0/openFile/complete",
                    accessToken,
                    CompleteUploadRequest(driveId, result.fileId, result.uploadId),
                    CompleteUploadRequest.serializer(),
                    DriveFile.serializer(),
                )
            }
        }
    }

    // Asks for a download url valid for expireSec seconds and streams the file to localPath.
    suspend fun downloadFile(
        accessToken: String,
        driveId: String,
        fileId: String,
        localPath: String,
        expireSec: Int,
    ): SyncResult<DownloadFile> =
        call(
            "/adrive/v1.0/openFile/getDownloadUrl",
            accessToken,
            DownloadUrlRequest(driveId, fileId, expireSec),
            DownloadUrlRequest.serializer(),
            DownloadFile.serializer(),
        ).flatMap { download ->
            guarded {
                // execute keeps the response open only inside its block, so the body is streamed
                // to disk there instead of being buffered whole.
                httpClient.prepareGet(download.url).execute { response ->
                    if (!response.status.isSuccess()) {
                        throw response.toApiException()
                    }
                    val target = File(localPath)
                    // Creates any missing parent directories; an existing file at localPath is
                    // overwritten by outputStream.
                    target.parentFile?.mkdirs()
                    response.bodyAsChannel().toInputStream().use { input ->
                        target.outputStream().use { output -> input.copyTo(output) }
                    }
                }
                // On success the result is the download-url answer, not the local file.
                download
            }
        }

    /**
     * Passes no response serializer, so call returns Unit without decoding; the explicit type
     * arguments are needed because R cannot be inferred from null.
     */
    suspend fun deleteFile(accessToken: String, driveId: String, fileId: String): SyncResult<Unit> =
        call<DeleteFileRequest, Unit>(
            "/adrive/v1.0/openFile/delete",
            accessToken,
            DeleteFileRequest(driveId, fileId),
            DeleteFileRequest.serializer(),
            null,
        ).map { }

    /**
     * Same as deleteFile, but sent to the recycle-bin path.
     */
    suspend fun trashFile(accessToken: String, driveId: String, fileId: String): SyncResult<Unit> =
        call<DeleteFileRequest, Unit>(
            "/adrive/v1.0/openFile/recyclebin/trash",
            accessToken,
            DeleteFileRequest(driveId, fileId),
            DeleteFileRequest.serializer(),
            null,
        ).map { }

    /**
     * Shared request path: both the request and its serializer must be non-null for a body to be
     * encoded, otherwise "{}" is sent. A null responseSerializer yields Unit, which is only valid
     * when R is Unit.
     */
    private suspend fun <Q, R> call(
        path: String,
        accessToken: String?,
        request: Q?,
        requestSerializer: KSerializer<Q>?,
        responseSerializer: DeserializationStrategy<R>?,
    ): SyncResult<R> = guarded {
        // The full url is apiHost followed by the path.
        val response = httpClient.post(apiHost + path) {
            accessToken?.let { header(HttpHeaders.Authorization, "Bearer $it") }
            val body = if (request != null && requestSerializer != null) {
                json.encodeToString(requestSerializer, request)
            } else {
                "{}"
            }
            setBody(TextContent(body, ContentType.Application.Json))
        }
        // A non-2xx status skips decoding and becomes an ADriveException inside guarded.
        if (!response.status.isSuccess()) {
            throw response.toApiException()
        }
        // The body is read as text first and decoded with the shared json.
        val text = response.bodyAsText()
        @Suppress("UNCHECKED_CAST")
        if (responseSerializer == null) Unit as R else json.decodeFromString(responseSerializer, text)
    }.onFailure { error ->
        LogManager.warn(LogTag.defaultTag(), "[ADriveClient] $path ${describeRequest(request)}: ${error.message}")
    }

    /**
     * Passes along the status code, the body text (or an empty string if reading it fails) and
     * Retry-After converted from seconds to milliseconds: "30" becomes 30000, and a non-numeric
     * header becomes null.
     */
    private suspend fun HttpResponse.toApiException(): ADriveException =
        toApiException(
            status.value,
            runCatching { bodyAsText() }.getOrDefault(""),
            json,
            headers[HttpHeaders.RetryAfter]?.toLongOrNull()?.times(1000),
        )

    /**
     * Because it is inline, block may call suspend functions from within a suspend caller.
     * CancellationException is rethrown so that coroutine cancellation still propagates instead of
     * becoming a SyncError.
     */
    private inline fun <T> guarded(block: () -> T): SyncResult<T> =
        try {
            SyncResult.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            SyncResult.failure(e.toSyncError())
        }
}

/** The create answer of a file upload: its id, the upload id and one url per part. */
@Serializable
private data class CreateFileResult(
    @SerialName("file_id") val fileId: String = "",
    @SerialName("upload_id") val uploadId: String = "",
    @SerialName("part_info_list") val partInfoList: List<UploadPartInfo> = emptyList(),
)

/**
 * One entry of the create reply's part list: the part's number, matching the numbers sent from 1
 * upward, and the url its bytes are put to.
 */
@Serializable
private data class UploadPartInfo(
    @SerialName("part_number") val partNumber: Int = 0,
    @SerialName("upload_url") val uploadUrl: String = "",
)
