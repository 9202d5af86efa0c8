/*
 * Holds the user's chosen tags and a list of book IDs, then hands both to BookListRelUseCase so
 * the books get attached to the chosen lists. The screen calls setBookIds first, updates the
 * choice through setSelectedTags or removeTag while watching selectedTagsFlow, and finally calls
 * attachBooks from a coroutine.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.book.pkg.domain.rel.BookListRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.book.pkg.extension.showToast
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class AttachBookListViewModel @Inject constructor(mUseCase: BookListRelUseCase) :
    BaseViewModel() {
    private val bookListRelUseCase = mUseCase

    private val selectedTags = MutableStateFlow<List<Tag>>(emptyList())

    val selectedTagsFlow: StateFlow<List<Tag>> = selectedTags

    private val bookIds = mutableListOf<String>()

    /**
     * Clears before adding, so a second call replaces the targets instead of appending to them.
     */
    fun setBookIds(bookIds: List<String>) {
        this.bookIds.clear()
        this.bookIds.addAll(bookIds)
    }

    /**
     * With no tag chosen it shows a toast and returns false without calling the use case.
     * Otherwise it returns true once the use case call returns.
     */
    suspend fun attachBooks(): Boolean {
        val books = selectedTags.value
        if (books.isEmpty()) {
            showToast("请选择书单")
            return false
        }
        val finalBooks = books.map { it.id }
        bookListRelUseCase.attachBooksWithBookList(bookIds, finalBooks)
        return true
    }


    fun removeTag(tag: Tag) {
        // Works on a copy because StateFlow only emits when the new value is unequal. Removing
        // from the current list in place and assigning it back would emit nothing.
        val tags = selectedTags.value.toMutableList()
        tags.remove(tag)
        selectedTags.value = tags
    }

    fun setSelectedTags(tags: List<Tag>) {
        selectedTags.value = tags
    }


}
