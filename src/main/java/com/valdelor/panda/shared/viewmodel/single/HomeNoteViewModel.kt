/*
 * Runs the home-screen note review. It loads every note, filters and orders them by a saved review
 * filter, and publishes the list with a current position and a "n/total" label. Call loadAll
 * first: it restores the filter, then starts one coroutine that keeps rebuilding the list from the
 * raw notes and the filter, and another that fetches the notes. In random order, the ids of notes
 * already selected push later shuffles toward notes not yet shown. Remark edits change the shown
 * list first and are saved afterwards.
 */
package com.valdelor.panda.shared.viewmodel.single

import androidx.lifecycle.viewModelScope

import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.NoteFilters
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.note.NoteReviewBackground
import com.valdelor.panda.shared.domain.note.NoteReviewFilter
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel

import storage.KeyValueStore

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.valdelor.panda.shared.domain.note.updateNote

class HomeNoteViewModel(
    private val noteUseCase: NoteUseCase,
    private val keyValueStore: KeyValueStore,
    appConfig: AppConfigViewModel
) : BaseBookTagViewModel() {
    private val filterState = MutableStateFlow(NoteReviewFilter())
    val filterStateRef: StateFlow<NoteReviewFilter> get() = filterState
    val positionLabel = MutableStateFlow("")
    private val currentIndex = MutableStateFlow(0)
    val currentIndexFlow: StateFlow<Int> = currentIndex.asStateFlow()
    /**
     * Holds the ids of notes picked by selectNote. filterAndSort reads this set in random order
     * and empties it once every filtered note is in it.
     */
    private val seenNoteIds = linkedSetOf<String>()

    /** Whether the note with [noteId] was already selected in this round. */
    fun isNoteSeen(noteId: String): Boolean = noteId in seenNoteIds
    private val rawNotes = MutableStateFlow<List<SelectableNoteInfo>>(emptyList())
    private val selectableNotes = MutableStateFlow<List<SelectableNoteInfo>>(emptyList())
    val selectableNotesFlow: StateFlow<List<SelectableNoteInfo>> = selectableNotes.asStateFlow()

    /**
     * Recomputed whenever the shown notes or the app settings change. It starts eagerly, so it
     * holds an empty HomeBottomInfo until the first result arrives.
     */
    val homeBottomInfoFlow: StateFlow<HomeBottomInfo> = combine(
        selectableNotes,
        appConfig.appSettingsFlow
    ) { notes, settings ->
        buildHomeBottomInfo(notes, settings)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = HomeBottomInfo()
    )

    private val remarkStylePref = MutableStateFlow(0)

    private val markColors = listOf(
        0xFF444444.toInt(),
        0xFFFF0000.toInt(),
        0xFF00FF00.toInt(),
        0xFF0000FF.toInt(),
        0xFFFFFF00.toInt(),
        0xFF00FFFF.toInt(),
        0xFFFF00FF.toInt(),
    )

    /**
     * Choosing the index that is already current does nothing, except for index 0, which always
     * runs again so a rebuilt list updates the label and marks its first note seen. The label
     * counts from one: index 2 of 10 notes reads "3/10".
     */
    fun selectNote(index: Int) {
        if (currentIndex.value == index && index != 0) return
        val notes = selectableNotes.value
        notes.getOrNull(index)?.note?.id?.let(seenNoteIds::add)
        currentIndex.value = index
        positionLabel.value = if (notes.isNotEmpty()) "${index + 1}/${notes.size}" else ""
    }

    fun loadAll() {
        val filter = keyValueStore.getNoteReviewFilter()
        filterState.value = filter
        viewModelScope.launch { stateSetup() }
        viewModelScope.launch { refreshNotes() }
    }

    /**
     * Sorts the filtered list in place by creation time, or shuffles it. In random order it also
     * changes seenNoteIds, so the same input can give a different result on each call.
     */
    fun filterAndSort(notes: List<SelectableNoteInfo>, filter: NoteReviewFilter): List<SelectableNoteInfo> {
        val orderType = filter.orderType
        val filteredNotes = NoteFilters.filterNotes(notes, filter.filter)
        when (orderType) {
            NoteOrderType.TIME_ASC -> filteredNotes.sortBy { it.note.createTime }
            NoteOrderType.TIME_DESC -> filteredNotes.sortByDescending { it.note.createTime }
            NoteOrderType.RANDOM -> filteredNotes.shuffle()
        }
        val randomDisplayed = if (orderType == NoteOrderType.RANDOM) {
            // Once every note that now passes the filter has been seen, the seen set starts over.
            if (filteredNotes.all { it.note.id in seenNoteIds }) {
                // all is true on an empty list, so having no matching notes also empties the set.
                seenNoteIds.clear()
            }
            // With 120 matches of which 100 were seen, removing the seen notes leaves 20, and all
            // 20 are returned. Fifty or fewer matches are returned in full, whether seen or not.
            if (filteredNotes.size > 50) {
                // Prefer notes that have not been shown yet
                filteredNotes.removeAll { it.note.id in seenNoteIds }
                filteredNotes.take(50)
            } else {
                filteredNotes
            }
        } else {
            filteredNotes
        }
        return randomDisplayed
    }

    /** Applies [transform] to the review filter and stores the result under "note_review_filter". */
    fun updateFilter(transform: (NoteReviewFilter) -> NoteReviewFilter) {
        // Setting the state makes the stateSetup collector rebuild the list, which reshuffles it
        // in random order. The new filter is then saved as JSON.
        filterState.value = transform(filterState.value)
        keyValueStore.putString(
            "note_review_filter",
            keyValueStore.json.encodeToString(NoteReviewFilter.serializer(), filterState.value)
        )
    }

    /** The background after the current one, in declaration order, wrapping round to the first. */
    fun nextBackground(): NoteReviewBackground {
        val all = NoteReviewBackground.entries
        // With three entries and the last one current, (2 + 1) % 3 gives 0. Only the value is
        // returned; the filter itself is left as it is.
        return all[(filterState.value.background.ordinal + 1) % all.size]
    }

    fun getCurrentInfo(): SelectableNoteInfo? {
        val index = currentIndex.value
        return selectableNotes.value.getOrNull(index)
    }

    /**
     * A MutableStateFlow ignores a value equal to the one it already holds. So when the fetched
     * notes equal rawNotes, storing them would not wake the stateSetup collector, and this method
     * filters the notes and selects the first one itself. The result is false only when that
     * rebuild used a non-random order.
     */
    suspend fun refresh(): Boolean {
        val notes = noteUseCase.getAllNotes()
        ContentChecks.validateContent("init: ${notes.size}")
        // Stays true unless the notes were re-sorted in a non-random order
        var isRandom = true
        if (notes.isNotEmpty() && rawNotes.value == notes) {
            val sortedNotes = filterAndSort(notes, filterState.value)
            if (NoteOrderType.RANDOM != filterState.value.orderType) {
                isRandom = false
            }
            selectableNotes.value = sortedNotes
            selectNote(0)
        }
        rawNotes.value = notes
        return isRandom
    }

    /**
     * Does nothing when no note is selected. Otherwise it replaces the note with the same id in
     * the shown list at once, with a fresh update time, and then saves it in a separate coroutine.
     */
    fun saveRemark(thought: String) {
        val current = getCurrentInfo()
        val updatedNote = current?.note?.copy(
            thought = thought,
            updateTime = TimeUtils.currentTimeMillis()
        ) ?: return
        val updatedInfo = current.copy(note = updatedNote)
        selectableNotes.value = selectableNotes.value.map {
            if (it.note.id == current.note.id) updatedInfo else it
        }
        viewModelScope.launch { saveRemarkEdit(updatedNote) }
    }

    /**
     * 初始化
     */
    private suspend fun stateSetup() {
        // Each emission from either flow reruns filterAndSort with the latest values. collect does
        // not return while the scope is active.
        combine(rawNotes, filterState) { notes, filter ->
            filterAndSort(notes, filter)
        }.collect { selectableNotes.value = it }
    }

    /**
     * 首页笔记模块
     */
    private suspend fun refreshNotes() {
        refresh()
    }

    /**
     * 把已更新备注的笔记写回仓库。
     */
    private suspend fun saveRemarkEdit(updateNote: Note) {
        noteUseCase.updateNote(updateNote)
    }
}
