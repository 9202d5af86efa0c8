/*
 * Runs a keyword search over local books and exposes the matches as selectable books, plus a
 * SearchState saying whether a keyword is set and whether any book matched. search stores the
 * keyword first, clears the list for an empty keyword, and otherwise queries the use case in
 * viewModelScope.
 */
package com.valdelor.panda.shared.viewmodel.search

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import com.valdelor.panda.shared.platform.book.SelectableBook

class SearchLocalBookViewModel(
    private val repository: SearchLocalUseCase
) : BaseBookSelectorViewModel() {
    val keyword = MutableStateFlow("")
    val searchState: Flow<SearchState> =
        books.combine(keyword) { books, keyword ->
            SearchState(
                keyword.isNotEmpty(),
                books.isNotEmpty(),
            )
        }

    fun search(keyword: String) {
        // Set before anything else so searchState sees the new keyword at once and any older
        // search still running finds the keyword changed.
        this.keyword.value = keyword
        if (keyword.isEmpty()) {
            this._books.value = mutableListOf()
            return
        }
        ContentChecks.validateContent("startSearch $keyword")
        viewModelScope.launch {
            val result = repository.searchBook(keyword)
            // Drops a late result for an older keyword, e.g. typing "ca" then "cat" discards the
            // "ca" matches if they arrive after the change.
            if (this@SearchLocalBookViewModel.keyword.value != keyword) return@launch
            ContentChecks.validateContent("startSearch $keyword $result")
            this@SearchLocalBookViewModel._books.value = result.map { SelectableBook(it) }.toMutableList()
        }
    }
}
