/*
 * Helpers for the drive client that turn failed HTTP responses into ADriveException, describe
 * requests for output, compact text previews, name file types and hex-encode bytes. toApiException
 * tries a JSON body first, then an XML error document, then plain text, so it always yields an
 * error object. describeRequest and previewBody both go through compactText, which caps each field
 * at 160 characters plus "...".
 */
package com.elnerel.adrive

import com.elnerel.core.ConnectionFailed
import com.elnerel.core.ConnectionTimeout
import com.elnerel.core.FileNotFound
import com.elnerel.core.InsufficientStorage
import com.elnerel.core.InvalidConfig
import com.elnerel.core.ParseError
import com.elnerel.core.PermissionDenied
import com.elnerel.core.RateLimited
import com.elnerel.core.RemoteError
import com.elnerel.core.ServiceUnavailable
import com.elnerel.core.SyncError
import com.elnerel.core.TokenExpired
import com.elnerel.core.Unauthorized
import com.elnerel.core.Unknown

import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.plugins.HttpRequestTimeoutException
import io.ktor.client.plugins.ResponseException
import io.ktor.client.plugins.ServerResponseException

import java.nio.channels.UnresolvedAddressException

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

/**
 * Maps each DriveFileType to a fixed lowercase name.
 */
fun fileTypeName(type: DriveFileType) = when (type) {
    DriveFileType.FILE -> "file"
    DriveFileType.FOLDER -> "folder"
    DriveFileType.ALL -> "all"
}

/**
 * A blank body never reaches the decoder and gets code "Http<status>". A body that fails JSON
 * decoding is checked for an XML error. If that also gives nothing, the first non-blank line of
 * the body becomes the message. For example, a plain-text 429 body containing
 * "ExceedMaxConcurrency" becomes code "Http429" with the fixed concurrency message.
 */
internal fun toApiException(code: Int, body: String, json: Json, retryAfterMs: Long?): ADriveException {
    val parsed = runCatching {
        if (body.isBlank()) ADriveErrorResponse(
            code = "Http$code",
            message = "阿里云盘接口返回空响应",
        ) else json.decodeFromString(ADriveErrorResponse.serializer(), body)
    }.getOrElse {
        // Non-JSON bodies may be XML error documents from OSS
        if (body.contains("<Error", ignoreCase = true)) {
            val xmlCode = extractXmlTag(body, "Code")
            val xmlMessage = extractXmlTag(body, "Message")
            val requestId = extractXmlTag(body, "RequestId")
            // An error document with neither Code nor Message yields null here, which sends it to
            // the plain-text fallback below.
            if (xmlCode.isNotBlank() || xmlMessage.isNotBlank()) {
                ADriveErrorResponse(
                    code = xmlCode.ifBlank { "AliyunOssError" },
                    message = xmlMessage.ifBlank { "阿里云盘 OSS 返回错误" },
                    requestId = requestId,
                )
            } else null
        } else null
    } ?: ADriveErrorResponse(
        code = "Http$code",
        message = body.trim()
            .takeIf { it.contains("ExceedMaxConcurrency", ignoreCase = true) }
            ?.let { "阿里云盘请求并发过多，请稍后重试" }
            ?: body.trim()
            .lineSequence()
            .map { it.trim() }
            .firstOrNull { it.isNotBlank() }
            ?: "阿里云盘接口调用失败",
    )
    return ADriveException(parsed, code, retryAfterMs)
}

/**
 * Token requests print only a redacted marker, so none of their fields reach the output. Each
 * string field of the other listed requests is passed through previewBody. Unlisted types give
 * their simple class name, or "UnknownRequest" when the class has none, as with anonymous classes.
 */
internal fun describeRequest(request: Any?): String {
    return when (request) {
        null       -> "none"
        is TokenRequest        -> "TokenRequest(redacted)"
        is RefreshTokenRequest -> "RefreshTokenRequest(redacted)"
        is FileListRequest     -> "FileListRequest(driveId=${request.driveId.previewBody()}, parentFileId=${request.parentFileId.previewBody()}, type=${request.type}, marker=${request.marker.previewBody()})"
        is CreateDirRequest    -> "CreateDirRequest(driveId=${request.driveId.previewBody()}, parentFileId=${request.parentFileId.previewBody()}, name=${request.name.previewBody()})"
        is CreateFileRequest   -> "CreateFileRequest(driveId=${request.driveId.previewBody()}, parentFileId=${request.parentFileId.previewBody()}, name=${request.name.previewBody()}, size=${request.size}, parts=${request.partInfoList.size})"
        is UploadUrlRefreshRequest -> "UploadUrlRefreshRequest(driveId=${request.driveId.previewBody()}, fileId=${request.fileId.previewBody()}, uploadId=${request.uploadId.previewBody()}, parts=${request.partInfoList.size})"
        is CompleteUploadRequest   -> "CompleteUploadRequest(driveId=${request.driveId.previewBody()}, fileId=${request.fileId.previewBody()}, uploadId=${request.uploadId.previewBody()})"
        is DownloadUrlRequest      -> "DownloadUrlRequest(driveId=${request.driveId.previewBody()}, fileId=${request.fileId.previewBody()}, expireSec=${request.expireSec})"
        is DeleteFileRequest       -> "DeleteFileRequest(driveId=${request.driveId.previewBody()}, fileId=${request.fileId.previewBody()})"
        else -> request::class.simpleName ?: "UnknownRequest"
    }
}

/**
 * The lazy [\s\S]*? spans newlines and stops at the first closing tag, and only the first match is
 * used. A missing tag gives "". For example, "<code> X </code>" with tag "Code" gives "X".
 */
internal fun extractXmlTag(body: String, tag: String): String {
    val regex = Regex(
        "<" + tag + ">([\\s\\S]*?)</" + tag + ">",
        RegexOption.IGNORE_CASE,
    )
    return regex.find(body)?.groupValues?.getOrNull(1)?.trim().orEmpty()
}

/**
 * The length limit is checked after whitespace runs collapse to single spaces, and "..." is
 * appended past the limit. For example, limit 5 with "a  b\n c d e" collapses to "a b c d e" and
 * returns "a b c...".
 */
internal fun compactText(limit: Int, text: String): String {
    val compact = text.trim().replace(Regex("\\s+"), " ")
    return if (compact.length <= limit) compact else compact.take(limit) + "..."
}

/**
 * Blank strings show as "<empty>", so empty fields stay visible.
 */
internal fun String.previewBody(): String = compactText(160, ifBlank { "<empty>" })

/**
 * Each byte becomes two lowercase hex digits, so bytes 0x0A and -1 give "0aff".
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun ByteArray.toHex(): String = joinToString("") { it.toHexString() }
