package com.valdelor.book.pkg.ui.shelf.author

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import com.valdelor.panda.shared.viewmodel.main.shelf.AuthorGroupingCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The books of one author for [AuthorBooksActivity], on the selector base its base activity drives:
 * the app's books grouped by author ([AuthorGroupingCollector], where "其他作者" holds the authors
 * with a single book), and the group of the selected author as the selectable books.
 */
class AuthorSelectorViewModel : BaseBookSelectorViewModel() {

    private var authorJob: Job? = null

    /** Follows the app's books and shows the books of [author]; an author with no group shows none. */
    fun selectAuthor(author: String) {
        authorJob?.cancel()
        authorJob = viewModelScope.launch {
            flow { bookRepository.books.collect(AuthorGroupingCollector(this)) }.collect { groups ->
                setBooks(groups.firstOrNull { it.author == author }?.books ?: emptyList())
            }
        }
    }
}
