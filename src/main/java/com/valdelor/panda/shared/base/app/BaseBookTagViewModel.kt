/*
 * A base for view models that work on book tags, passing tag and book operations to shared view
 * models obtained through Koin injection. Tag changes go through AppTagViewModel and then call an
 * open hook that subclasses override to react; the default hooks do nothing.
 */
package com.valdelor.panda.shared.base.app

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import kotlinx.coroutines.launch
import org.koin.core.component.inject

abstract class BaseBookTagViewModel: SelectorViewModel() {

    val bookRepository: AppBookViewModel by inject()

    val appTagViewModel: AppTagViewModel by inject()

    /**
     * extraRepository delegates to this Lazy, so BookRelViewModel is resolved on the first access
     * through either property.
     */
    val bookRelViewModel: Lazy<BookRelViewModel> = inject()

    protected val extraRepository: BookRelViewModel by bookRelViewModel

    suspend fun renameTag(tag: Tag, newName: String) {
        // Goes through editTag, so onTagEdited fires for a rename as well.
        return editTag(tag.copy(name = newName))
    }

    // 修改标签信息
    suspend fun editTag(tag: Tag) {
        val editedTag = appTagViewModel.editTag(tag)

        // The hook receives the tag returned by the repository, not the argument.
        onTagEdited(editedTag)
    }

    open fun onTagEdited(tag: Tag) {
        // do nothing
    }

    fun findBook(bookId: String?): Book? {
        if (bookId == null) {
            return null
        }
        return bookRepository.getBook(bookId)
    }

    suspend fun deleteBooks(bookIds: List<String>) {
        bookRepository.deleteBooks(bookIds)
    }

    suspend fun updateTagPositions(tag: List<String>) {
        bookRepository.deleteBooks(tag)
    }

    fun getTagsByIds(type: TagType, ids: List<String>): ArrayList<Tag> {
        return appTagViewModel.filterTagsByIds(type, ids)
    }

    open suspend fun onTagDeleted(tag: Tag) {
        // do nothing
    }

    fun addTag(name: String, type: TagType) {
        // This method does not suspend, unlike the other tag methods. It launches in
        // viewModelScope and returns before the tag exists, so the new tag reaches subclasses only
        // through onTagAdded.
        viewModelScope.launch {
            val tag = appTagViewModel.addTag(name, type)
            onTagAdded(tag)
        }
    }

    open fun onTagAdded(tag: Tag) {
        // do nothing
    }

    suspend fun deleteTag(tag: Tag) {
        val result = appTagViewModel.deleteTag(tag)
        // The hook receives the tag returned by the repository delete, not the argument.
        onTagDeleted(result)
    }
}
