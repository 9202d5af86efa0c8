package com.valdelor.panda.shared.viewmodel.attach

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AttachBookViewModel(private val noteRepository: NoteUseCase) : BaseBookTagViewModel() {
    private val _selectedBook = MutableStateFlow<Book?>(null)
    val selectedBook: MutableStateFlow<Book?> = _selectedBook
    /**
     * The caller fills this before attach. Every id here is linked to the one selected book.
     */
    val noteIds = mutableListOf<String>()

    /**
     * Selects the book with this id, as the book selector hands back ids; an id that names no
     * book keeps the current selection.
     */
    fun selectBook(bookId: String?) {
        findBook(bookId)?.let { _selectedBook.value = it }
    }

    suspend fun attach(): Boolean {
        // With no book selected, no notes are attached and the caller gets false.
        if (_selectedBook.value == null) {
            showToast("请点击右上角按钮选择一本书")
            return false
        }
        val book = _selectedBook.value!!
        noteRepository.attachNotesWithBook(noteIds, book.id)
        return true
    }
}
