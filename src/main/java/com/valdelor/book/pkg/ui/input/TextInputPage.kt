/*
 * Builds a text-editing screen around a single `TextFieldValue` state. Editor options insert text
 * at the selection through `replaceSelection`, or open a chapter dialog or an image-source dialog.
 * They can also start the camera or the picker, whose image is run through OCR and then inserted.
 * Done hands the text to `onComplete`, together with the slider value only when `enabled`.
 * `TextInputScaffold` places the content in a `Scaffold`, showing the slider only when enabled.
 */
package com.valdelor.book.pkg.ui.input

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.compose.dialog.AppDialog
import com.valdelor.panda.shared.data.service.OcrService
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.ralnevik.common.ui.editor.TextEditor
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Passes each argument through under the content's parameter names; `enabled` becomes
 * `showSlider`.
 */
@Composable
fun TextInputScaffold(
    textFieldValue: TextFieldValue,
    title: String,
    onValueChange: (TextFieldValue) -> Unit,
    onBackClick: () -> Unit,
    onDoneClick: () -> Unit,
    options: List<TextEditor>,
    onOptionClick: (TextEditor) -> Unit,
    enabled: Boolean,
    sliderValue: Float,
    onSliderValueChange: (Float) -> Unit,
) = Scaffold { paddingValues ->
    TextInputContent(
        paddingValues = paddingValues,
        textFieldValue = textFieldValue,
        onValueChange = onValueChange,
        showSlider = enabled,
        title = title,
        sliderValue = sliderValue,
        onSliderValueChange = onSliderValueChange,
        editorOptions = options,
        onEditorOptionClick = onOptionClick,
        onCancelClick = onBackClick,
        onSaveClick = onDoneClick,
    )
}

@Composable
fun TextInputPage(
    onBackClick: () -> Unit,
    bookId: String?,
    textContent: String,
    title: String,
    onComplete: (String, Float) -> Unit,
    enabled: Boolean = false,
    sliderValue: Float = 0f,
) {
    ContentChecks.validateContent("[bookId]$bookId")
    val context = LocalContext.current
    val appConfigViewModel: AppConfigViewModel = koinInject()
    // The latest settings are read when an option formats its insertion text.
    val appConfig by appConfigViewModel.secondarySettingsFlow.collectAsStateWithLifecycle()
    val appScope = rememberCoroutineScope()
    val chapterUseCase: ChapterUseCase = koinInject()
    val ocrService: OcrService = koinInject()
    // `textContent` seeds the field only on first composition; this `remember` has no key, so
    // later values are ignored.
    var textFieldValue by remember { mutableStateOf(TextFieldValue(textContent)) }
    var chapters by remember { mutableStateOf(emptyList<Chapter>()) }
    var isLoading by remember { mutableStateOf(false) }
    // Saveable, so the camera's target uri survives activity recreation while the camera app is in
    // front.
    var pendingImageUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    // Like the text, this is seeded once from `sliderValue`.
    var sliderState by remember { mutableStateOf(sliderValue) }

    // The chapter option is only offered when a book is known
    val options = remember(bookId) {
        val list = TextEditor.entries.toMutableList()
        // A null or "" `bookId` drops the CHAPTER option, and chapters are never loaded.
        if (bookId.isNullOrEmpty()) list.remove(TextEditor.CHAPTER)
        list
    }

    // Recognizes the text of a picked image and inserts it at the cursor
    val onImageResult: (Uri?) -> Unit = remember(context, appScope, ocrService) {
        { uri ->
            if (uri != null) {
                // Text recognized in the coroutine replaces the selection current when recognition
                // ends, so edits made meanwhile are kept.
                appScope.launch {
                    val text = ocrService.recognize(context, uri)
                    textFieldValue = replaceSelection(textFieldValue, text)
                }
            }
        }
    }

    // A cancelled or failed capture returns false and inserts nothing.
    val takePictureLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        if (success) onImageResult(pendingImageUri)
    }
    // Cancelling the picker yields a null uri, which `onImageResult` ignores.
    val pickImageLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        onImageResult(uri)
    }

    // Chapters reload whenever `bookId` changes and stay empty without one.
    LaunchedEffect(bookId) {
        if (!bookId.isNullOrEmpty()) {
            chapters = chapterUseCase.getBookChapter(bookId)
        }
    }

    var showChapterDialog by remember { mutableStateOf(false) }
    AppDialog(
        show = showChapterDialog,
        onDismissRequest = { showChapterDialog = false },
    ) {
        ChapterSelectContent(chapters) { chapter ->
            showChapterDialog = false
            // The chosen title replaces the selection, and the cursor moves after the closing 》.
            textFieldValue = replaceSelection(textFieldValue, "《${chapter.title}》")
        }
    }

    // This image-source dialog is shown while `isLoading` is true, which the OCR option sets.
    AppDialog(
        show = isLoading,
        onDismissRequest = { isLoading = false },
    ) {
        ImageSourceContent(
            onTakePhoto = {
                isLoading = false
                appScope.launch {
                    val uri = createImageUri(context)
                    // The uri is stored before launching, so the capture callback can read it.
                    pendingImageUri = uri
                    takePictureLauncher.launch(uri)
                }
            },
            onPickImage = {
                isLoading = false
                pickImageLauncher.launch("image/*")
            },
        )
    }

    // Done reports the slider value only when `enabled`; otherwise it reports 0f.
    TextInputScaffold(
        textFieldValue = textFieldValue,
        title = title,
        onValueChange = { textFieldValue = it },
        onBackClick = onBackClick,
        onDoneClick = { onComplete(textFieldValue.text, if (enabled) sliderState else 0f) },
        options = options,
        onOptionClick = { option ->
            when (option) {
                // CHAPTER and OCR open dialogs and the photo entries the camera or the album rather
                // than inserting text; every other entry inserts its format(appConfig) output.
                TextEditor.CHAPTER -> { showChapterDialog = true }
                // OCR does not start recognition directly; it first asks for an image source.
                TextEditor.OCR -> { isLoading = true }
                TextEditor.SELECT_PHOTO -> pickImageLauncher.launch("image/*")
                // The camera path stores its uri synchronously here, unlike the dialog's coroutine
                // path.
                TextEditor.TAKE_PHOTO -> createImageUri(context).let { uri -> pendingImageUri = uri; takePictureLauncher.launch(uri) }
                else -> { textFieldValue = replaceSelection(textFieldValue, option.format(appConfig)) }
            }
        },
        enabled = enabled,
        sliderValue = sliderState,
        onSliderValueChange = { sliderState = it },
    )

}

/**
 * Replaces the selected range, which is an insertion when the selection is collapsed, and puts the
 * cursor after the replacement. `min`/`max` cover reversed selections. For "hello" with selection
 * 1..3 and "XY", the text becomes "hXYlo" and the cursor lands at 3.
 */
fun replaceSelection(value: TextFieldValue, replacement: String): TextFieldValue {
    val original = value.annotatedString.text
    val start = value.selection.min
    val end = value.selection.max
    val newText = original.replaceRange(start, end, replacement).toString()
    val newCursor = start + replacement.length
    return value.copy(
        text = newText,
        selection = TextRange(newCursor, newCursor)
    )
}

/** The receiver form of [replaceSelection], as the editor actions call it. */
@JvmName("replaceSelectionOf")
fun TextFieldValue.replaceSelection(replacement: String): TextFieldValue = replaceSelection(this, replacement)
