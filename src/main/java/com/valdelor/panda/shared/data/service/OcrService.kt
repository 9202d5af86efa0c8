package com.valdelor.panda.shared.data.service

import android.content.Context
import android.net.Uri

/**
 * Stand-in for the app's client of its OCR server. That server is not rebuilt here and the callers
 * name no endpoint, so a recognition always reports that no text could be recognised:
 * [recognizeTextFromPath] answers null, the failure that every caller already handles.
 */
class OcrService {

    /** Recognises the text of the image file at [path]; null when nothing could be recognised. */
    suspend fun recognizeTextFromPath(path: String): OcrResponse? = null

    /**
     * Recognises the picked image; the recognised fragments would be joined one per line. The
     * stand-in recognises nothing, so it answers "" without reading the image.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun recognize(context: Context, uri: Uri): String = ""
}
