package com.valdelor.panda.shared.data.service

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stand-in for the app's client of its OCR server. That server is not rebuilt here and the callers
 * name no endpoint, so a recognition always reports that no text could be recognised:
 * [recognizeTextFromPath] answers null, the failure that every caller already handles.
 */
class OcrService {

    /** Recognises the text of the image file at [path]; null when nothing could be recognised. */
    suspend fun recognizeTextFromPath(path: String): OcrResponse? = null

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
        } ?: return ""
        return recognizeTextFromPath(path)?.wordsResult?.joinToString("\n") { it.words }.orEmpty()
    }
}
