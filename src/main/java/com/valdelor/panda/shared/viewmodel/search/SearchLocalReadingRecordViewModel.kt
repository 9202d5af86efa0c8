/*
 * Searches local reading records by keyword and publishes them with a SearchState built from the
 * keyword and whether any record matched. An empty keyword clears the list at once without
 * querying.
 */
package com.valdelor.panda.shared.viewmodel.search

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SearchLocalReadingRecordViewModel(
    private val repository: SearchLocalUseCase
) : BaseViewModel() {
    val records = MutableStateFlow<List<ReadRecord>>(emptyList())
    /**
     * Same object as records, typed as StateFlow so code holding only this reference cannot assign
     * it.
     */
    val recordsFlow: StateFlow<List<ReadRecord>> = records
    val keyword = MutableStateFlow("")
    /**
     * Example: keyword "tea" with two matching records gives true and true; clearing the keyword
     * gives false and false.
     */
    val searchState: Flow<SearchState> =
        recordsFlow.combine(keyword) { notes, keyword ->
            SearchState(
                keyword.isNotEmpty(),
                notes.isNotEmpty(),
            )
        }

    fun search(keyword: String) {
        this.keyword.value = keyword
        if (keyword.isEmpty()) {
            records.value = emptyList()
            return
        }
        // Only non-empty keywords reach searchReadRecords.
        viewModelScope.launch {
            records.value = repository.searchReadRecords(keyword)
        }
    }
}
