package com.valdelor.panda.shared.viewmodel.search

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SearchLocalNoteViewModel(
    private val searchUseCase: SearchLocalUseCase,
) : BaseViewModel() {
    val notes = MutableStateFlow<List<SelectableNoteInfo>>(emptyList())
    val keyword = MutableStateFlow("")
    val searchState = notes
        .combine(keyword) { notes, keyword ->
            SearchState(
                keyword.isNotEmpty(),
                notes.isNotEmpty(),
            )
        }

    /**
     * Does not update keyword: callers set it themselves for searchState to show input. Empty
     * keywords are still passed to searchNote.
     */
    fun refreshNotes(keyword: String) {
        viewModelScope.launch {
            notes.value = searchUseCase.searchNote(keyword)
        }
    }
}
