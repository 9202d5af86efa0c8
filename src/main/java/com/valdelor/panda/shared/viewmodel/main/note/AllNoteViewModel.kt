/*
 * Keeps every note in _notes and publishes a filtered copy, newest created first, whenever the
 * notes or the filter change. init starts this pipeline: it launches a collector that combines the
 * two flows, then calls onDataChanged to load all notes from noteRepository. noteStatus separately
 * reports whether any notes and any books exist.
 */
package com.valdelor.panda.shared.viewmodel.main.note

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.NoteFilters
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class AllNoteViewModel() : BaseNoteSelectorViewModel() {

    private val _noteFilter = MutableStateFlow(NoteFilter())
    val noteFilterState = _noteFilter

    private val _notes = MutableStateFlow<List<SelectableNoteInfo>>(mutableListOf())

    private val _filteredNotes = MutableStateFlow<List<SelectableNoteInfo>>(mutableListOf())

    val notesState = _filteredNotes
    val noteStatus by lazy {
        // Lazy, so the combined flow is built only on first read; it emits a new status whenever
        // the notes or the book list change.
        combine(_notes, bookRepository.books) { noteInfo, bookInfos ->
            NoteStatus(noteInfo.isNotEmpty(), bookInfos.isNotEmpty())
        }
    }

    public override fun onDataChanged() {
        viewModelScope.launch {
            _notes.value = noteRepository.getAllNotes()
        }
    }

    fun init() {


        viewModelScope.launch {
            combine(_notes, _noteFilter, { list, filter ->
                NoteFilters.filterNotes(list, filter).apply {
                    if (this.size > 1) {
                        // Passing o2 before o1 to compareValues sorts by createTime descending,
                        // and lists of zero or one note skip sorting.
                        sortWith { o1, o2 ->
                            compareValues(
                                o2.note.createTime,
                                o1.note.createTime
                            )
                        }
                    }
                }
            }).collect {
                _filteredNotes.value = it
            }
        }
        // Both inputs are StateFlows, so the collector first emits for the initial empty list and
        // then again once the loaded notes arrive.
        onDataChanged()
    }
}
