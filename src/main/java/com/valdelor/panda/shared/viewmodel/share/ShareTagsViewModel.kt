/*
 * Shares the books that carry one tag. init sets the shared text from the tag's name and then
 * loads the tagged books into selectedBooks, both inherited from BaseShareViewModel.
 */
package com.valdelor.panda.shared.viewmodel.share

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import kotlinx.coroutines.launch

class ShareTagsViewModel(
    bookUseCase: BookUseCase,
    private val bookTagRelRepository: BookTagRelUseCase,
) : BaseShareViewModel(){

    /**
     * An empty id returns early. An id missing from appTagViewModel's bookTags leaves the name
     * empty, so the text is only the fixed symbol prefix.
     */
    fun init(tagId: String) {
        if (tagId.isEmpty()) {
            return
        }
        val tags = appTagViewModel.bookTags.value
        val tagName = tags.find { it.id == tagId }?.name.orEmpty()
        _text.value = "\uD83C\uDFF7\uFE0F $tagName"
        viewModelScope.launch {
            loadTagBooks(tagId)
        }
    }

    /** The books that the tag's book-tag links name become the shared books. */
    private suspend fun loadTagBooks(tagId: String) {
        // The noteId of each book-tag link is used as the book id for getBooksByIds.
        val bookIds = bookTagRelRepository.getBookTagRelsByTagId(tagId).map { it.noteId }
        selectedBooks.value = bookRepository.getBooksByIds(bookIds)
    }
}
