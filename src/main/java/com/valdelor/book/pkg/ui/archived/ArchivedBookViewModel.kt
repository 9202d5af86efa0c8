/*
 * Keeps a list of only the archived books as selectable items, and rebuilds it from the shared
 * book flow each time that flow emits.
 */
package com.valdelor.book.pkg.ui.archived

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ArchivedBookViewModel @Inject constructor() : BaseBookSelectorViewModel() {
    
    fun init() {
        viewModelScope.launch {
            // Each emission replaces the whole list, so every selection flag goes back to false.
            mAppBookViewModel.books.collect { books ->
                mutableBooks.value = books.filter { it.isArchived }.mapTo(mutableListOf()) { SelectableBook(it, false) }
            }
        }
    }

    fun markArchived(bookIds: List<String>) {
        viewModelScope.launch {
            // The list is not edited here, so it changes only when the books flow emits again.
            archiveBooks(bookIds, isArchived = true)
        }
    }
}
