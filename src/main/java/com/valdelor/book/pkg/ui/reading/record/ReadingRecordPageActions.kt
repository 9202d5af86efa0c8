package com.valdelor.book.pkg.ui.reading.record

import android.content.Context
import android.app.Activity
import android.content.Intent
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerComposeActivity
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.viewmodel.reading.ReadingRecordViewModel

/*
 * The record page's actions on its view model, built on the members the model holds.
 */

/** Saves the record: a new one, or the one opened by id. Null when no book is chosen. */
suspend fun ReadingRecordViewModel.saveRecord(): ReadRecord? = save()

/** After an end time was handed over, the start and end rows show the chosen chapters again. */
fun ReadingRecordViewModel.setBookChapter() {
    updateTitles()
}

/** The progress switch: chapter, then page, then percent, then chapter again. */
fun ReadingRecordViewModel.updateProgressType() {
    val next = when (bookFlowView.value?.progressType) {
        ProgressType.CHAPTER, ProgressType.CHAPTER_NO_TIME -> ProgressType.PAGE
        ProgressType.PAGE, ProgressType.PAGE_NO_TIME -> ProgressType.PERCENT
        else -> ProgressType.CHAPTER
    }
    changeProgressType(next, null)
    updateTitles()
}

/** A progress edit: the start and end rows are written again from the held positions (either mode). */
fun ReadingRecordViewModel.onProgressChange(isTiming: Boolean) {
    updateTitles()
}

/** The page was built again (a turned screen): the timing mode and duration it showed are kept. */
fun ReadingRecordViewModel.onScreenOrientationChange(isTiming: Boolean, readDuration: Long) {
    if (isTiming != timingFlowView.value) toggleTiming()
    setReadDuration(readDuration)
}

/** Switches between a timed session and a record that keeps only its date. */
fun ReadingRecordViewModel.setYear() {
    toggleTiming()
}

/** Opens the reading timer for the record's book (the Compose page or the plain one, as start picks). */
fun ReadingRecordViewModel.launchReadingTimerPage(context: Context) {
    ReadingTimerComposeActivity.start(bookFlowView.value?.id)
}

/** Opens the plain reading timer page for the record's book. */
fun ReadingRecordViewModel.launchLightReadPage(context: Context) {
    val intent = Intent(context, ReadingTimerActivity::class.java)
    // The same "book_id" key that the timer page's checkArguments reads.
    bookFlowView.value?.id?.takeIf { it.isNotEmpty() }?.let { intent.putExtra("book_id", it) }
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(intent)
}
