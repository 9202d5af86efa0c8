package com.valdelor.book.pkg.compose.reading

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.graphics.ColorUtils
import com.blankj.utilcode.util.ActivityUtils
import com.valdelor.book.pkg.ui.input.TextInputActivity
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.book.pkg.ui.reading.record.ReadingRecordActivity
import com.valdelor.panda.shared.domain.reading.ReadingStatus
import com.valdelor.panda.shared.viewmodel.single.AppReadingViewModel

/*
 * What the reading timer page (ReadingTimerPage) asks of its view model, its colours and the text
 * editor, written over AppReadingViewModel and the page's siblings (ReadingNavigationAction,
 * ReadingStatusAction, InitBookIfEmpty, SyncReadingStatus).
 */

private const val DRAFT_HINT = "阅读感受草稿"

/** This colour with its HSL lightness brought into [minLuminance]..[maxLuminance]; hue and saturation stay. */
fun Color.adjustLuminance(minLuminance: Float, maxLuminance: Float): Color {
    val hsl = FloatArray(3)
    ColorUtils.colorToHSL(toArgb(), hsl)
    hsl[2] = hsl[2].coerceIn(minLuminance, maxLuminance)
    return Color(ColorUtils.HSLToColor(hsl))
}

/** The text editor's saved answer. */
data class TextDesc(val text: String)

/** Opens the text editor (TextInputActivity) on the given text; a saved answer comes back as a [TextDesc]. */
private object TextDescContract : ActivityResultContract<String, TextDesc?>() {
    override fun createIntent(context: Context, input: String): Intent =
        Intent(context, TextInputActivity::class.java)
            .putExtra("text_content", input)
            .putExtra("text_hint", DRAFT_HINT)

    override fun parseResult(resultCode: Int, intent: Intent?): TextDesc? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra("text_content")?.let(::TextDesc) else null
}

/** Registers the text editor; [onResult] gets each saved answer, a cancel calls nothing. */
@Composable
fun rememberTextDescLauncher(onResult: (TextDesc) -> Unit): ManagedActivityResultLauncher<String, TextDesc?> =
    rememberLauncherForActivityResult(TextDescContract) { desc -> desc?.let(onResult) }

/** Sets up the stored session's book when the view model holds none yet (as initBookIfEmpty). */
fun AppReadingViewModel.loadingBook() {
    if (bookId.isNotEmpty()) return
    readingInfoFlow.value?.bookId?.takeIf { it.isNotEmpty() }?.let { initBook(it) }
}

/** Brings the timer float and the timer service in line with the current status (syncReadingStatus). */
fun AppReadingViewModel.updateReadingInfo() = syncReadingStatus(mutableStateOf<ReadingStatus?>(statusFlow.value))

fun AppReadingViewModel.pause() {
    if (statusFlow.value == ReadingStatus.STARTED) toggleReadingStatus()
}

fun AppReadingViewModel.start() {
    if (statusFlow.value != ReadingStatus.STARTED) toggleReadingStatus()
}

/** Stops the timer and opens the record page to save the session, as ReadingNavigationAction 1 does. */
fun AppReadingViewModel.finish() {
    val id = bookId
    stopTimer()?.let { ReadingRecordActivity.launch(id, it) }
}

/** Keeps [draft] as the session's draft, then finishes the session with it. */
fun AppReadingViewModel.startReadingWithDraft(draft: String) {
    updateDraft(draft)
    finish()
}

/** The book's notes (ReadingNavigationAction's note page). */
fun AppReadingViewModel.goToNoteEditPage() = NoteDetailActivity.startByBookId(bookId)

/** The session's records: stops the timer and opens the record page (ReadingNavigationAction 1). */
fun AppReadingViewModel.goToReadingRecordPage() = finish()

/**
 * Edits the draft in the text editor from the top activity; the saved text becomes the session's
 * draft. The one-off registration is dropped once the editor answers.
 */
fun AppReadingViewModel.goToDraftEditPage() {
    val activity = ActivityUtils.getTopActivity() as? ComponentActivity ?: return
    var launcher: ActivityResultLauncher<String>? = null
    launcher = activity.activityResultRegistry.register("reading_draft", TextDescContract) { desc ->
        desc?.let { updateDraft(it.text) }
        launcher?.unregister()
    }
    launcher.launch(draftTextFlow.value)
}
