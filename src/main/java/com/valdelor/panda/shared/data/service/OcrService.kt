package com.valdelor.panda.shared.data.service

import android.content.Context
import android.net.Uri
import app.network.HttpClients
import io.ktor.client.call.body
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's client of its OCR server: the image file's bytes go in the body of a POST to /ocr on the app's API host
 * (api.reader.example, the host of the book search; app.server.url points it elsewhere), and the server answers an
 * [OcrResponse] in JSON, the words it read one line each in words_result. The callers name no endpoint, so /ocr is
 * this client's choice.
 */
class OcrService {

    /** Recognises the text of the image file at [path]; null when the image can't be read or the server fails. */
    suspend fun recognizeTextFromPath(path: String): OcrResponse? = withContext(Dispatchers.IO) {
        runCatching {
            HttpClients.defaultClient.post("https://api.reader.example/ocr") {
                contentType(ContentType.Application.OctetStream)
                setBody(File(path).readBytes())
            }.body<OcrResponse>()
        }.getOrNull()
    }

    /**
     * Copies the picked image into the cache directory and recognises it there. The recognised
     * fragments are joined one per line; an unreadable image or a failed recognition gives "".
     */
    suspend fun recognize(context: Context, uri: Uri): String {
        val file = File(context.cacheDir, "ocr_image_${System.currentTimeMillis()}.jpg")
        val path = withContext(Dispatchers.IO) {
            runCatching {
                context.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { output -> input.copyTo(output) }
                    file.absolutePath
                }
            }.getOrNull()
        } ?: return "".also { file.delete() }
        return try { recognizeTextFromPath(path)?.wordsResult?.joinToString("\n") { it.words }.orEmpty() } finally { file.delete() }
    }
}
