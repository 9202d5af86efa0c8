package com.valdelor.panda.shared.viewmodel.archived

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import kotlinx.coroutines.launch

class ArchivedBookViewModel : BaseBookSelectorViewModel() {

    /**
     * Each call launches another collector, so call this once; extra calls apply every emission
     * repeatedly.
     */
    fun init() {
        viewModelScope.launch {
            // The archived books flow never completes, so this collects for the scope's lifetime
            bookRepository.archivedBooks.collect { books ->
                setBooks(books)
            }
        }
    }

    /**
     * 将书籍标记为归档
     * @param bookIds 需要操作的 bookId 列表
     */
    fun markArchived(bookIds: List<String>) {
        // Cancelled along with viewModelScope if the view model is cleared first.
        viewModelScope.launch {
            bookRepository.markBooksArchived(bookIds, true)
        }
    }
}
