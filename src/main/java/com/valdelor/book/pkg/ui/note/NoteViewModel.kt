/*
 * Holds the note list for a screen, filtering it by selected books and tags and sorting it newest
 * first. refreshNotes loads all notes into notesState; init combines that flow with filterState,
 * runs filterNotes on each change and publishes the result to mutableNotes. setFilter replaces the
 * filter, which reruns the same pipeline. No filtered list is published until init is called, and
 * init also triggers the first load.
 */
package com.valdelor.book.pkg.ui.note

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.note.NoteFilter
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.ui.selector.BaseNoteSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class NoteViewModel @Inject constructor() : BaseNoteSelectorViewModel() {
    private val filterState = MutableStateFlow(NoteFilter())
    private val notesState = MutableStateFlow<List<SelectableNoteInfo>>(
        mutableListOf()
    )
    /**
     * Built on the first read of noteStatus, so the combined flow is created once and reused; it
     * reports whether notes and books are each non-empty.
     */
    val noteStatusLazy = lazy {
        combine(
            notes, mAppBookViewModel.books
        ) { it1, it2 ->
            NoteStatus(it1.isNotEmpty(), it2.isNotEmpty())
        }
    }

    override fun refreshNotes() {
        viewModelScope.launch {
            val noteInfo = mNoteUseCase.getAllNote()
            getNotesStateFlow().value = noteInfo
        }
    }

    fun setFilter(filter: NoteFilter) {
        filterState.value = filter
    }

    fun filterNotes(
        notes: List<SelectableNoteInfo>,
        filter: NoteFilter
    ): MutableList<SelectableNoteInfo> {
        // Works on a copy so the caller's list is not changed; empty input, or a filter with
        // neither books nor tags, returns every note.
        val newItems = notes.toMutableList()
        if (notes.isEmpty()) return newItems
        if (filter.books.isEmpty() && filter.tags.isEmpty()) return newItems
        val tagIds = filter.tags.map { it.id }.toMutableList()
        val bookIds = filter.books.map { it.id }.toMutableList()

        // The book match is kept only when isBookAnd is true; otherwise the tag step starts again
        // from all notes.
        val list1 = if (bookIds.isNotEmpty()) {
            notes.filter { item -> bookIds.contains(item.book.id) }
        } else {
            newItems
        }.let {
            if (filter.isBookAnd) it else newItems
        }.let {
            // With filter tags {1,2}, a note tagged {1} is dropped when isTagAnd is true (it needs
            // every tag) and kept when false (it needs any one).
            if (tagIds.isNotEmpty()) when (filter.isTagAnd) {
                true -> {
                    it.filter { item ->
                        val ids = item.tags.map { it.id }
                        tagIds.all { id -> ids.contains(id) }
                    }
                }

                false -> {
                    it.filter { item ->
                        item.tags.any {
                            LogUtils.i("filterNotes ${item.book.name}$it")
                            tagIds.contains(it.id)
                        }
                    }
                }
            } else it
        }
        return list1.toMutableList()
    }

    fun getNotesStateFlow(): MutableStateFlow<List<SelectableNoteInfo>> {
        return notesState
    }

    fun getFilter(): NoteFilter {
        return filterState.value
    }

    data class NoteStatus(
        val hasNotes: Boolean,
        val hasBooks: Boolean
    )

    val noteStatus: Flow<NoteStatus> get() = noteStatusLazy.value

    fun init() {
        viewModelScope.launch {
            combine(
                getNotesStateFlow(), filterState
            ) { it, filter ->
                filterNotes(it, filter).apply {
                    if (size > 1) {
                        // Newest notes first
                        sortWith { o1, o2 ->
                            o2.note.createTime.compareTo(o1.note.createTime)
                        }
                    }
                }
            }.collect {
                mutableNotes.value = it
            }
        }
        // Because the collector above is already running, the loaded notes pass through the filter
        // and sort.
        refreshNotes()
    }
}
