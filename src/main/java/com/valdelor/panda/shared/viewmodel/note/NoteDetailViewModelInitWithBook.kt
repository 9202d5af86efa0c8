/*
 * Sets up state for a new note in the given book, then loads that book's chapters.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

internal suspend fun NoteDetailViewModel.initWithBookBody(bookId: String) {
    val book = findBook(bookId)
    if (book != null) {
        // A blank note with no chapter, not a favorite and not deleted.
        val note = Note(
            id = "",
            bookUid = book.id,
            chapterUid = null,
            note = "",
            thought = "",
            isFavorite = false,
            isDeleted = false,
            createTime = 0L,
            updateTime = 0L,
            syncTime = 0L
        )
        _noteInfo.value = SelectableNoteInfo(note = note, book = book)
    }
    // Runs even when the book is not found, and _noteInfo then keeps its old value.
    initChapters()
}
