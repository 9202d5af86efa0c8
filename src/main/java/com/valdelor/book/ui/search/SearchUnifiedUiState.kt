package com.valdelor.book.ui.search

import com.valdelor.panda.shared.domain.search.SearchState

/**
 * Each result list sits beside its own search state. All default to empty, so an instance is valid
 * before any search.
 */
data class SearchUnifiedUiState(
    val books: List<BookData> = emptyList(),
    val bookSearchState: SearchState = SearchState(),
    val notes: List<NoteDomainModel> = emptyList(),
    val noteSearchState: SearchState = SearchState(),
    val records: List<ReadingRecordData> = emptyList(),
    val recordSearchState: SearchState = SearchState(),
    val reviews: List<BookDiaryData> = emptyList(),
    val reviewSearchState: SearchState = SearchState(),
)
