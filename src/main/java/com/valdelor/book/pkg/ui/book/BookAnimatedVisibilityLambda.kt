/*
 * Picks the notes of a chapter that the note action bar acts on, based on the selection mode, and
 * derives the bar's two flags from them.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.ui.book.note.BookNoteActionBar
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.bookdetail.ChapterNote

@Composable
internal fun AnimatedVisibilityScope.SelectedNotesActionBar(
    selectorState: SelectorState?,
    chapterNote: ChapterNote,
    onDelete: () -> Unit,
    onShare: () -> Unit,
    onFavorite: () -> Unit,
    onExport: () -> Unit,
    onCancel: () -> Unit,
) {
    // Notes the action bar works on for the current selection mode
    val notes = when (selectorState) {
        // SELECTING counts every note, while null or any state other than NONE keeps only checked
        // notes.
        SelectorState.SELECTING -> chapterNote.notes
        SelectorState.NONE -> emptyList()
        else -> chapterNote.notes.filter { it.isChecked }
    }
    // The isNotEmpty guard keeps the favorite flag false when there are no notes, because all on
    // an empty list is true.
    BookNoteActionBar(
        notes.size > 1,
        notes.isNotEmpty() && notes.all { it.note.isFavorite },
        onDelete,
        onShare,
        onFavorite,
        onExport,
        onCancel
    )
}
