/*
 * Turns editor toolbar choices into edits of a shared text-field state, and runs text recognition
 * on a picked image. TextInputActionHandler is passed as a plain function of TextEditor. TIME,
 * MOMENT and LINE insert text through replaceSelection. DIVIDER and OCR only raise flags that
 * other UI reads. launchOcrForAction first copies the image into the cache directory. It returns
 * null when that cannot start, and otherwise a Job whose success callback writes into the caller's
 * state the same way.
 */
package com.valdelor.book.pkg.ui.input

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue
import com.blankj.utilcode.util.TimeUtils
import com.valdelor.panda.shared.data.service.OcrService
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.ralnevik.common.ui.editor.TextEditor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 文本输入编辑器插入操作。
 */
class TextInputActionHandler(
    private val state: MutableState<TextFieldValue>,
    private val settings: State<AppSecondarySettings>,
    private val showDividerOptions: MutableState<Boolean>,
    private val showOcrOptions: MutableState<Boolean>
) : (TextEditor) -> Unit {
    override fun invoke(option: TextEditor) {
        when (option) {
            TextEditor.TIME -> {
                // The pattern gives year, month and day joined by Chinese unit characters, wrapped
                // in square brackets.
                val today = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日")
                state.value = state.value.replaceSelection("[$today]")
            }
            TextEditor.MOMENT -> {
                // The time is 24-hour hours and minutes, so five past nine in the evening is
                // inserted as "[21:05]".
                val now = TimeUtils.millis2String(System.currentTimeMillis(), "HH:mm")
                state.value = state.value.replaceSelection("[$now]")
            }
            // This only sets a flag and leaves the text unchanged.
            TextEditor.DIVIDER -> {
                showDividerOptions.value = true
            }
            TextEditor.OCR -> {
                showOcrOptions.value = true
            }
            TextEditor.LINE -> {
                // The divider is read from settings on each click, so a changed setting applies to
                // the next insertion.
                state.value = state.value.replaceSelection(settings.value.editorStyle.divider)
            }
        }
    }
}

/**
 * 将选中的图片复制到缓存目录后启动文字识别，图片无法读取时返回 null。
 */
fun launchOcrForAction(
    context: Context,
    uri: Uri?,
    scope: CoroutineScope,
    service: OcrService,
    textState: MutableState<TextFieldValue>
): Job? {
    // A null uri returns before any cache file is named or created.
    if (uri == null) return null
    // The current millis in the name gives each call its own file name.
    val file = File(context.cacheDir, "ocr_image_${System.currentTimeMillis()}.jpg")
    val path = try {
        // The nested use blocks close both the input and output streams, even if the copy throws.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { output -> input.copyTo(output) }
        }
        file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } ?: return null

    // The Job belongs to the caller's scope. onError and onLoadingChange are empty, so a failed
    // recognition leaves the text as it was.
    return scope.launch {
        onPhotoTextInput(
            filePath = path,
            service = service,
            onSuccess = { recognizedText ->
                textState.value = textState.value.replaceSelection(recognizedText)
            },
            onError = {},
            onLoadingChange = {},
            context = context
        )
    }
}
