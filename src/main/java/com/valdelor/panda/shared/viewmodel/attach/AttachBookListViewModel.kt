/*
 * Links a set of books to the tags the user picked. Callers fill bookIds and selectedTags; attach
 * shows a toast and returns false while no tag is chosen, otherwise hands every book id and tag id
 * to the relation use case.
 */
package com.valdelor.panda.shared.viewmodel.attach

import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.rel.BookListRelUseCase
import com.valdelor.panda.shared.domain.tag.Tag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AttachBookListViewModel(private val bookTagRelation: BookListRelUseCase) :
    BaseBookTagViewModel() {

    private val _selectedTags = MutableStateFlow<List<Tag>>(emptyList())
    val selectedTags: MutableStateFlow<List<Tag>> = _selectedTags
    val bookIds = mutableListOf<String>()

    fun removeSelectedTag(tag: Tag) {
        // A new list is assigned so the StateFlow sees a changed value; removing a tag that is
        // absent leaves an equal list, and nothing is emitted.
        val currentTags = _selectedTags.value.toMutableList()
        currentTags.remove(tag)
        _selectedTags.value = currentTags
    }

    suspend fun attach(): Boolean {
        val tags = _selectedTags.value
        if (tags.isEmpty()) {
            showToast("请选择书单")
            return false
        }
        val tagIds = tags.map { it.id }
        bookTagRelation.attachBooksWithBookList(bookIds, tagIds)
        return true
    }
}
