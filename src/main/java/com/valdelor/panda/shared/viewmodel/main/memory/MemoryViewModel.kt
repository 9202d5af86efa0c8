package com.valdelor.panda.shared.viewmodel.main.memory

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.NoteReviewFilter
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import json.createJson
import settings.KeyValueStore
import storage.StringStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.get

class MemoryViewModel(
    private val noteRepository: NoteUseCase,
    private val chapterRepository: ChapterUseCase,
    private val readingRepository: ReadRecordUseCase,
    private val reviewRepository: ReviewUseCase,
    bookUseCase: BookUseCase,
    private val preferences: KeyValueStore,
) : BaseBookTagViewModel(){
    init {
        createJson {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }

    /**
     * Resolved through Koin on first use and shared by all later calls.
     */
    private val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<StringStore>()
    }

    // Picks up to 50 shuffled items not yet shown today and records their ids;
    // once every item was shown, it picks from the whole list again.
    private fun <T> getNotShownTodayItems(
        items: List<T>,
        type: String,
        getId: (T) -> String
    ): List<T> {
        // The date is part of the key, so the set of shown ids starts empty again each day and the
        // previous days' keys stay unused.
        val today = TimeUtils.formatDate(TimeUtils.currentTimeMillis())
        val storeKey = "shown_${type}_${today}"

        val shownIdsStr = store.getString(storeKey)
        // An empty stored string counts as no ids, because splitting "" on "," would give one
        // blank id.
        val shownIds = shownIdsStr.takeIf { it.isNotEmpty() }?.split(",")?.toMutableSet()
            ?: mutableSetOf()

        val availableItems = items.filter { getId(it) !in shownIds }

        // If every item was already shown today but the list isn't empty, it picks from the full
        // list again. An empty input list always gives an empty result.
        val targetItems = if (availableItems.size < 50) {
            if (availableItems.isEmpty() && items.isNotEmpty()){
                items.shuffled().take(50)
            }else {
                availableItems.shuffled().take(50)
            }

        } else {
            availableItems.shuffled().take(50)
        }

        // In the fallback case these ids are already in the set, so the stored set only grows
        // until it covers every id for the day.
        targetItems.forEach { item ->
            val id = getId(item)
            shownIds.add(id)
        }

        // Ids are stored comma-joined, so this relies on getId never containing a comma.
        store.putString(storeKey, shownIds.joinToString(","))
        return targetItems
    }
    private val _notes = MutableStateFlow<List<SelectableNoteInfo>>(emptyList())
    val notes: StateFlow<List<SelectableNoteInfo>> = _notes.asStateFlow()

    private val _records = MutableStateFlow<List<ReadRecord>>(emptyList())
    val records: StateFlow<List<ReadRecord>> = _records.asStateFlow()

    private val _reviews = MutableStateFlow<List<Review>>(emptyList())
    val reviews: StateFlow<List<Review>> = _reviews.asStateFlow()

    private val _noteFilter = MutableStateFlow(NoteFilter())
    val noteFilter: StateFlow<NoteFilter> = _noteFilter.asStateFlow()

    private val _recordFilter = MutableStateFlow(NoteFilter())
    val recordFilter: StateFlow<NoteFilter> = _recordFilter.asStateFlow()

    private val _reviewFilter = MutableStateFlow(NoteFilter())
    val reviewFilter: StateFlow<NoteFilter> = _reviewFilter.asStateFlow()

    private val _noteReviewFilter = MutableStateFlow(NoteReviewFilter())
    val reviewNoteReviewFilter: StateFlow<NoteReviewFilter> = _noteReviewFilter.asStateFlow()

    private val _selectedNoteIndex = MutableStateFlow(0)
    val selectedNoteIndex: StateFlow<Int> = _selectedNoteIndex.asStateFlow()

    private val progressFlow = MutableStateFlow("")


    fun setSelectedNoteIndex(index: Int) {
        // Index 0 is applied even when unchanged, so the progress text is rebuilt after the note
        // list changes. For example, index 2 with 10 notes gives "3/10", and an empty list gives
        // "".
        if (_selectedNoteIndex.value != index || index == 0) {
            val size = _notes.value.size
            _selectedNoteIndex.value = index
            progressFlow.value = if (size > 0) "${index + 1}/${size}" else ""
        }
    }

    fun refreshNotes() {
        viewModelScope.launch {
            // Defaults are filled only while the range is unset. All four filters get the same
            // last-7-days window (7 * 86,400,000 = 604,800,000 ms), so the other tabs share this
            // range.
            if (_noteFilter.value.start == null || _noteFilter.value.end == null) {
                val today = TimeUtils.currentTimeMillis()
                val weekAgo = today - 7 * 86400000L
                _noteFilter.value =
                    _noteFilter.value.copy(start = weekAgo, end = today, isNoteDateAsc = false)
                _recordFilter.value =
                    _recordFilter.value.copy(
                        start = weekAgo,
                        end = today
                    )
                _reviewFilter.value =
                    _reviewFilter.value.copy(start = weekAgo, end = today)

                _noteReviewFilter.value =
                    _noteReviewFilter.value.copy(start = weekAgo, end = today)
            }
        }
    }

    fun refreshRecords() {
        viewModelScope.launch {
            // Same defaulting as refreshNotes, triggered by the records filter being unset.
            if (_recordFilter.value.start == null || _recordFilter.value.end == null) {
                val today = TimeUtils.currentTimeMillis()
                val weekAgo = today - 7 * 86400000L
                _noteFilter.value =
                    _noteFilter.value.copy(start = weekAgo, end = today, isNoteDateAsc = false)
                _recordFilter.value =
                    _recordFilter.value.copy(
                        start = weekAgo,
                        end = today
                    )
                _reviewFilter.value =
                    _reviewFilter.value.copy(start = weekAgo, end = today)
                _noteReviewFilter.value =
                    _noteReviewFilter.value.copy(start = weekAgo, end = today)

            }
        }
    }

    fun refreshReviews() {
        viewModelScope.launch {
            // Same defaulting as refreshNotes, triggered by the reviews filter being unset.
            if (_reviewFilter.value.start == null || _reviewFilter.value.end == null) {
                val today = TimeUtils.currentTimeMillis()
                val weekAgo = today - 7 * 86400000L
                _noteFilter.value =
                    _noteFilter.value.copy(start = weekAgo, end = today, isNoteDateAsc = false)
                _recordFilter.value =
                    _recordFilter.value.copy(
                        start = weekAgo,
                        end = today
                    )
                _reviewFilter.value =
                    _reviewFilter.value.copy(start = weekAgo, end = today)
                _noteReviewFilter.value =
                    _noteReviewFilter.value.copy(start = weekAgo, end = today)
            }
        }
    }

    fun saveReviewFilter() {
        // Persists only the note review filter, encoded under the "note_review_filter" key.
        preferences.put(
            "note_review_filter",
            preferences.base64.encodeToString(NoteReviewFilter.serializer(), _noteReviewFilter.value)
        )
    }

    fun saveRemark(thought: String) {
        // This does nothing when the list is empty or the selected index is out of range.
        val info = _notes.value.getOrNull(_selectedNoteIndex.value) ?: return
        val note = info.note

        val updatedNote = note.copy(remark = thought, updateTime = TimeUtils.currentTimeMillis())
        val updatedInfo = info.copy(note = updatedNote)
        val updateList = notes.value.map { item->
            var item = item
            // Matches by note id, so every entry for that note gets the new remark.
            if (item.note.id == note.id) {
                item = updatedInfo
            }
            item
        }
        // The in-memory list is updated before the repository write, so the remark shows at once
        // while the write runs in viewModelScope.
        _notes.value = updateList


        viewModelScope.launch {
            noteRepository.updateNote(updatedNote)
        }

    }

}
