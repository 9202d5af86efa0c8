/*
 * Runs a local note search whose keyword lives in keywordFlow. search stores the keyword and
 * delegates to refreshNotes, which reads it back, so any later refreshNotes call repeats the
 * latest query. searchState pairs whether a keyword is set with whether there are results.
 */
package com.valdelor.book.pkg.ui.search.local

import androidx.lifecycle.viewModelScope
import com.valdelor.book.pkg.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import com.valdelor.book.pkg.ui.selector.BaseNoteSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class SearchLocalNoteViewModel @Inject constructor(private val mUseCase: SearchLocalUseCase) :
    BaseNoteSelectorViewModel() {

    private val keywordFlow = MutableStateFlow("")

    val searchState = combine(mutableNotes, keywordFlow) { notes, keyword ->
        SearchState(keyword.isNotEmpty(), notes.isNotEmpty())
    }

    fun search(keyword: String) {
        keywordFlow.value = keyword
        refreshNotes()
    }

    override fun refreshNotes() {
        val keyword = keywordFlow.value
        // An empty keyword clears the inherited note list at once instead of querying the use
        // case.
        if (keyword.isEmpty()) {
            mutableNotes.value = arrayListOf()
            return
        }
        viewModelScope.launch {
            val notes = mUseCase.searchNote(keyword)
            // The result list replaces the previous notes as a whole.
            mutableNotes.value = notes
        }
    }

}
