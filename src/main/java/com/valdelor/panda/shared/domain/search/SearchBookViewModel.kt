/*
 * Runs a remote book search and exposes its results to a search page as state flows. searchBook
 * saves the keyword and clears old results. For a non-empty keyword it shows loading, calls the
 * use case, and maps returned books to LinkBook, or shows a toast on failure or exception.
 * searchState is derived from the results and keyword flows.
 */
package com.valdelor.panda.shared.domain.search

import mapper.toLinkBook
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.helper.ContentChecks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine

class SearchBookViewModel(
    private val searchBookUseCase: PandaUseCase
) : BaseViewModel() {
    private val _bookResults = MutableStateFlow<List<LinkBook>>(listOf())
    val readonlyBookResults = _bookResults.asStateFlow()

    private val _keyword = MutableStateFlow("")
    private val _loadingState = MutableStateFlow(false)

    val keyword get() = _keyword.value

    /** The result picked on the search page, kept here for the page that opened it. */
    var selectedBook: LinkBook? = null

    /**
     * Re-emits whenever either flow changes. For example, keyword "cat" with no results yet gives
     * SearchState(true, false).
     */
    val searchState = _bookResults.combine(_keyword) { list, keyword ->
        SearchState(keyword.isNotEmpty(), list.isNotEmpty())
    }

    fun searchBook(keyword: String) {
        launchInScope {
            _keyword.value = keyword
            // Results are cleared before the empty check, so an empty keyword yields
            // SearchState(false, false) with no remote call.
            _bookResults.value = mutableListOf()
            if (keyword.isNotEmpty()) {
                showLoading()
                _loadingState.value = true
                try {
                    val result = searchBookUseCase.searchBook(keyword)
                    ContentChecks.validateContent("search success- ${result?.isSuccess()}")
                    // A null result is skipped without a toast, and loading is still reset below.
                    result?.let {
                        if (it.isSuccess()) {
                            val list = result.data.books
                            _bookResults.value = list.map { it.toLinkBook() }
                            ContentChecks.validateContent("search - ${_bookResults.value}")
                        } else {
                            showToast(result.msg)
                        }
                    }
                } catch (e: Exception) {
                    showToast(e.message)
                }
                // Loading is reset after the catch, so both success and a caught exception turn it
                // off.
                _loadingState.value = false
                hideLoading()
            }
        }
    }
}
