/*
 * Drives a local book search. startSearch records the keyword, then either clears the inherited
 * book list for an empty keyword or queries the use case in a coroutine and wraps each result as a
 * SelectableBook. searchState recomputes whenever the list or the keyword changes.
 */
package com.valdelor.book.pkg.ui.search.local

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.book.SelectableBook
import com.valdelor.book.pkg.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SearchLocalBookViewModel @Inject constructor(private val mUseCase: SearchLocalUseCase) :
    BaseBookSelectorViewModel() {

    private val keywordFlow = MutableStateFlow("")

    /**
     * Emits a new state when either flow changes: the first flag is true when a keyword is set,
     * and the second is true when there are results.
     */
    val searchState = combine(mutableBooks, keywordFlow) { books, keyword ->
        SearchState(keyword.isNotEmpty(), books.isNotEmpty())
    }

    fun startSearch(keyword: String) {
        keywordFlow.value = keyword
        if (keyword.isEmpty()) {
            mutableBooks.value = arrayListOf()
            return
        }
        LogUtils.i("startSearch $keyword")
        viewModelScope.launch {
            val books = mUseCase.searchBook(keyword)
            // Drops results from a search overtaken by a newer keyword. If the search for "ab" is
            // still loading when "abc" arrives, the "ab" list never reaches mutableBooks.
            if (keywordFlow.value != keyword) return@launch
            LogUtils.i("startSearch $keyword $books")
            mutableBooks.value = books
                .map { book ->
                    SelectableBook(book)
                }
                .toMutableList()
        }
    }

}
