/*
 * Reconciles per-chapter expand flags with the current note list: ids no longer present are
 * removed, new ids get the book's expand flag, and existing entries keep their value.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.compose.runtime.snapshots.SnapshotStateMap
import chapter.ChapterLevel2
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterNote

internal fun bookNoteBodySyncExpandState(
    notes: List<Any>,
    chapterExpandState: SnapshotStateMap<String, Boolean>,
    bookChapterState: ChapterNote,
) {
    val chapterLevels = notes.filterIsInstance<ChapterLevel2>()
    val chapterIds = chapterLevels.map { it.chapter.id }.toSet()

    // Keys are copied to a list first so removals do not change the map while its key set is being
    // iterated.
    chapterExpandState.keys.toList().forEach { id ->
        if (!chapterIds.contains(id)) {
            chapterExpandState.remove(id)
        }
    }

    chapterIds.forEach { id ->
        if (!chapterExpandState.containsKey(id)) {
            chapterExpandState[id] = bookChapterState.expand
        }
    }
}
