/*
 * Keeps one chosen book and the IDs of the notes to move, then passes both to
 * NoteUseCase.transNotes. The caller feeds IDs through addNoteIds, picks a book with
 * setSelectedBook while watching selectedBookFlow, and then calls transferNotes.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AttachBookViewModel @Inject constructor(mNoteUseCase: NoteUseCase) : BaseViewModel() {

    private val noteUseCase = mNoteUseCase

    private val selectedBook = MutableStateFlow<Book?>(null)
    val selectedBookFlow: StateFlow<Book?> = selectedBook

    private val noteIds = mutableListOf<String>()

    fun setSelectedBook(book: Book?) {
        selectedBook.value = book
    }

    /**
     * Appends without clearing or removing duplicates, so IDs from every earlier call stay in the
     * list.
     */
    fun addNoteIds(targetIds: ArrayList<String>) {
        noteIds.addAll(targetIds)
    }

    /**
     * A null selection shows a toast and returns false. Otherwise the collected note IDs go to the
     * chosen book's id and it returns true.
     */
    suspend fun transferNotes(): Boolean {
        val book = selectedBook.value
        if (book == null) {
            showToast("请点击右上角按钮选择一本书")
            return false
        }
        noteUseCase.transNotes(noteIds, book.id)
        return true
    }
}
