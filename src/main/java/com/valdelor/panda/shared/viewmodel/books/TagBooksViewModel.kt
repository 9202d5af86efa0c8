package com.valdelor.panda.shared.viewmodel.books

import androidx.lifecycle.viewModelScope

import com.valdelor.panda.shared.domain.rel.NoteTagRel
import com.valdelor.panda.shared.domain.rel.BookTagRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Shows the books of one selected tag, and saves additions, removals and reordering for that tag.
 */
class TagBooksViewModel(private val relRepository: BookTagRelUseCase) : BaseBookSelectorViewModel() {
    val selectedTagId = MutableStateFlow("")
    private val selectedTag = MutableStateFlow<Tag?>(null)
    val selectedTagAlias = selectedTag
    private var tagJob: Job? = null
    private var booksJob: Job? = null
    private val tagBooks = MutableStateFlow<List<NoteTagRel>>(emptyList())

    /**
     * Saves the current on-screen order of books as the tag's book order.
     */
    override fun onSelectionChanged() {
        onBookReorder(books.value.map { it.book.id })
    }

    /**
     * An empty list returns before any write. The tag id is read before launching.
     */
    fun addBooks(books: List<String>) {
        if (books.isEmpty()) return
        val tagId = selectedTagId.value
        viewModelScope.launch {
            relRepository.attachBooksWithTags(books, listOf(tagId))
        }
    }

    /**
     * The book selector's answer for this tag (it opens with the tag's books checked): the picked
     * books become the tag's books, new ones attached and unchecked ones removed.
     */
    fun selectBooks(bookIds: List<String?>) {
        val picked = bookIds.filterNotNull()
        val current = books.value.map { it.book.id }
        addBooks(picked.filter { it !in current })
        val removed = current.filter { it !in picked }
        if (removed.isEmpty()) return
        val tagId = selectedTagId.value
        viewModelScope.launch {
            relRepository.removeBooksFromTag(removed, tagId)
        }
    }

    /**
     * The id is set first because the listeners and the refresh read selectedTagId when they
     * start.
     */
    fun selectTag(tagId: String) {
        selectedTagId.value = tagId
        listenerTag()
        listenerBooks()
        refreshRels()
    }

    // Keeps the selected tag in sync with storage.
    private fun listenerTag() {
        tagJob?.cancel()
        tagJob = viewModelScope.launch {
            relRepository.listenTag(selectedTagId.value).collect { tag -> selectedTag.value = tag }
        }
    }

    // Keeps the book list of the selected tag in sync with storage.
    private fun listenerBooks() {
        booksJob?.cancel()
        booksJob = viewModelScope.launch {
            relRepository.listenBooksByTag(selectedTagId.value).collect { tagBookList -> setBooks(tagBookList) }
        }
    }

    private fun refreshRels() {
        viewModelScope.launch {
            tagBooks.value = relRepository.getBookTagRelsByTagId(selectedTagId.value)
        }
    }

    /**
     * With no checked books nothing changes, locally or in storage.
     */
    fun removeSelectedBooksFromTag() {
        val selectedBookIds = getCheckedBookIds()
        if (selectedBookIds.isEmpty()) return
        // Drop the removed books locally before persisting the change.
        val newRels = tagBooks.value.filterNot { rel -> rel.noteId in selectedBookIds }
        tagBooks.value = newRels

        viewModelScope.launch {
            relRepository.removeBooksFromTag(selectedBookIds, selectedTagId.value)
        }
    }

    fun onBookReorder(bookIds: List<String>) {
        viewModelScope.launch {
            relRepository.updateBookOrder(selectedTagId.value, bookIds)
        }
    }

    /**
     * Deleting any other tag leaves this tag's book relations untouched.
     */
    override suspend fun onTagDeleted(tag: Tag) {
        if (tag.id != selectedTagId.value) return
        relRepository.markBookTagDeleted(selectedTagId.value)
    }

    /**
     * Updates the shown tag at once, without waiting for the tag listener.
     */
    override fun onTagEdited(tag: Tag) {
        if (tag.id != selectedTagId.value) return
        selectedTag.value = tag
    }
}
