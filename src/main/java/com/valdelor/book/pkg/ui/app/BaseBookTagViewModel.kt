/*
 * Base class for screens that change tags and books. Each change goes through the injected shared
 * book or tag view model, and then an overridable hook gets the result. addTag starts its own
 * coroutine in viewModelScope, while the other operations are suspend functions that run in the
 * caller's coroutine. Both lateinit fields must be injected before any method is called.
 */
package com.valdelor.book.pkg.ui.app

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.book.pkg.ui.selector.BaseSelectorViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

abstract class BaseBookTagViewModel: BaseSelectorViewModel() {
    @Inject
    lateinit var mAppBookViewModel: AppBookViewModel

    @Inject
    lateinit var mAppTagViewModel: AppTagViewModel

    fun addTag(name: String, type: TagType) {
        // The hook gets the tag returned by the shared model, not one built from name and type.
        viewModelScope.launch { val tag = mAppTagViewModel.addTag(name, type); onTagAdded(tag) }
    }
    open fun onTagAdded(tag: Tag) {}


    open suspend fun onTagDeleted(tag: Tag) {}

    open fun onTagEdited(tag: Tag) {}

    open fun onBooksDeleted(bookIds: List<String>) {}

    suspend fun deleteBook(book: Book) {
        mAppBookViewModel.deleteBook(book)
        // The single id is wrapped in a list, so one hook covers both single and bulk deletion.
        onBooksDeleted(listOf(book.id))
    }

    suspend fun deleteBooks(bookIds: List<String>) {
        mAppBookViewModel.deleteBooks(bookIds)
        onBooksDeleted(bookIds)
    }

    suspend fun deleteTag(tag: Tag) {
        val deletedTag: Tag = mAppTagViewModel.deleteTag(tag)
        onTagDeleted(deletedTag)
    }

    suspend fun renameTag(tag: Tag, name: String) {
        // copy keeps every other field of the tag, and routing through editTag makes onTagEdited
        // fire.
        val newTag = tag.copy(name = name)
        editTag(newTag)
    }

    suspend fun editTag(tag: Tag) {
        onTagEdited(mAppTagViewModel.editTag(tag))
    }

    suspend fun archiveBooks(bookIds: List<String>, isArchived: Boolean) {
        // Unlike the delete paths, archiving calls no hook afterwards.
        mAppBookViewModel.markBooksArchived(bookIds = bookIds, archived = isArchived)
    }

}
