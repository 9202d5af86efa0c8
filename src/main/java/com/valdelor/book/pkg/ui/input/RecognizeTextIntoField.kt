/*
 * Runs OCR on an image path behind a loading view, then inserts the recognized text into the
 * field's selection or toasts an error message.
 */
package com.valdelor.book.pkg.ui.input

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import com.valdelor.panda.shared.data.service.OcrService
import util.helper.LoadingHelper
import com.valdelor.book.pkg.extension.showToast

/**
 * 识别图片中的字符
 */
private suspend fun recognizeTextIntoField(
        context: Context,
        ocrService: OcrService,
        path: String,
        textFieldValue: MutableState<TextFieldValue>
) {
    LoadingHelper.show(context)
    val ocrResponse = ocrService.recognizeTextFromPath(path)
    if (ocrResponse != null) {
        if (ocrResponse.errorMsg.isNullOrEmpty()) {
            // 将字符值拼接插入到光标位置
            val ocrText = ocrResponse.wordsResult.joinToString("\n") {
                it.words
            }
            textFieldValue.value = textFieldValue.value.replaceSelection(ocrText)
        } else {
            showToast(ocrResponse.errorMsg)
        }
    } else {
        showToast("识别失败")
    }
    // All branches reach this dismissal, so the loading view closes after success or failure.
    LoadingHelper.loadingView?.dismiss()
    LoadingHelper.loadingView = null
}
