/*
 * Searches local notes and keeps the results in the selection list inherited from the base class,
 * deriving a SearchState from the keyword and whether any note matched. refreshNotes does not set
 * keyword, so callers set it themselves for searchState and onDataChanged to use.
 */
package com.valdelor.panda.shared.viewmodel.search

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.search.SearchLocalUseCase
import com.valdelor.panda.shared.domain.search.SearchState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class SearchLocalNoteViewModel(
    private val searchUseCase: SearchLocalUseCase,
) : BaseNoteSelectorViewModel() {
    /**
     * Same flow object as _selectedNotes, so assigning notes replaces the base class's list.
     */
    val notes = _selectedNotes
    val keyword = MutableStateFlow("")
    val searchState = notes
        .combine(keyword) { notes, keyword ->
            SearchState(
                keyword.isNotEmpty(),
                notes.isNotEmpty(),
            )
        }

    /** A change to the notes (a delete or a favourite) runs the current keyword's search again. */
    override fun onDataChanged() {
        refreshNotes(keyword.value)
    }

    fun refreshNotes(keyword: String) {
        viewModelScope.launch {
            // Any keyword, the empty one included, goes straight to searchNote.
            notes.value = searchUseCase.searchNote(keyword)
        }
    }
}
