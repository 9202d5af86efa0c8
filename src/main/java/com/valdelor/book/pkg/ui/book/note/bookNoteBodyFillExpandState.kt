/*
 * Sets every second-level chapter in the note list to the book's expand flag, overwriting any
 * per-chapter state already stored; all other items are skipped.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.compose.runtime.snapshots.SnapshotStateMap
import chapter.ChapterLevel2
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterNote

internal fun bookNoteBodyFillExpandState(
    notes: List<Any>,
    chapterExpandState: SnapshotStateMap<String, Boolean>,
    bookChapterState: ChapterNote,
) {
    notes.filterIsInstance<ChapterLevel2>().forEach {
        chapterExpandState[it.chapter.id] = bookChapterState.expand
    }
}
