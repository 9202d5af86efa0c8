/*
 * Holds a snapshot of the four local search results and their search states, which
 * SearchUnifiedPage builds and SearchUnifiedBody renders.
 */
package com.valdelor.book.ui.search

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.search.SearchState
import com.valdelor.panda.shared.platform.book.SelectableBook
import sync.config.TimelineProvider

/**
 * Every field defaults to an empty list or a default SearchState, so an instance built with no
 * arguments means no results yet.
 */
data class SearchUnifiedUiState(
    val books: List<SelectableBook> = emptyList(),
    val bookSearchState: SearchState = SearchState(),
    val notes: List<SelectableNoteInfo> = emptyList(),
    val noteSearchState: SearchState = SearchState(),
    val records: List<ReadRecord> = emptyList(),
    val recordSearchState: SearchState = SearchState(),
    val reviews: List<TimelineProvider> = emptyList(),
    val reviewSearchState: SearchState = SearchState(),
)
