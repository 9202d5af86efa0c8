/*
 * Backs a memory page that brings back notes, reading records with remarks, and reviews, each
 * published as its own StateFlow list. Each public refresh method checks its own filter, and if
 * that filter lacks a start or end, it sets all four filters to the last seven days. It then runs
 * a private loader that reads the repository, applies the matching filter and passes the result
 * through getNotShownTodayItems. That helper caps each list at 50 items and stores today's shown
 * ids in the key-value store. Notes also carry a selected index and a progress text, and
 * saveRemark edits the selected note locally before writing it to the repository.
 */
package com.valdelor.panda.shared.viewmodel.main.memory

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.chapter.ChapterUseCase
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.NoteReviewFilter
import com.valdelor.panda.shared.domain.note.NoteUseCase
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.json.Json
import storage.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.valdelor.panda.shared.domain.note.NoteFilters.filterNotes
import com.valdelor.panda.shared.domain.note.NoteFilters.filterByToggles
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.note.SimpleNoteFilter
import com.valdelor.panda.shared.domain.review.ReviewWithBook
import org.koin.core.component.get
import com.valdelor.panda.shared.domain.note.updateNote

class MemoryViewModel(
    private val noteRepository: NoteUseCase,
    private val chapterRepository: ChapterUseCase,
    private val readingRepository: ReadRecordUseCase,
    private val reviewRepository: ReviewUseCase,
    bookUseCase: BookUseCase,
    val preferences: KeyValueStore,
) : BaseBookTagViewModel(){
    init {
        Json {
            ignoreUnknownKeys = true
            encodeDefaults = true
        }
    }

    /**
     * Resolved through Koin on first use and then kept; it holds the per-day shown-id sets, while
     * the saved review filter goes to preferences.
     */
    private val store by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<KeyValueStore>()
    }

    // Picks up to 50 shuffled items not yet shown today and records their ids;
    // once every item was shown, it picks from the whole list again.
    private fun <T> getNotShownTodayItems(
        items: List<T>,
        type: String,
        getId: (T) -> String
    ): List<T> {
        // The key embeds today's formatted date, so each new day reads a fresh key with nothing
        // shown yet.
        val today = TimeUtils.formatDate(TimeUtils.currentTimeMillis())
        val storeKey = "shown_${type}_${today}"

        val shownIdsStr = store.getString(storeKey)
        // An empty stored string is turned into an empty set first, because splitting an empty
        // string with split(",") would yield one empty id.
        val shownIds = shownIdsStr.takeIf { it.isNotEmpty() }?.split(",")?.toMutableSet()
            ?: mutableSetOf()

        val availableItems = items.filter { getId(it) !in shownIds }

        // Worked cases: with 120 unseen items the result is 50 random ones; with 30 unseen it is
        // all 30 in random order. With none unseen but 80 items, it is 50 random picks from all
        // 80, so the list is only empty when items is empty.
        val targetItems = if (availableItems.size < 50) {
            if (availableItems.isEmpty() && items.isNotEmpty()){
                items.shuffled().take(50)
            }else {
                availableItems.shuffled().take(50)
            }

        } else {
            availableItems.shuffled().take(50)
        }

        // Adding to a set means ids picked again in the fallback case don't duplicate. Within one
        // day the set only grows, so later calls exclude everything already picked.
        targetItems.forEach { item ->
            val id = getId(item)
            shownIds.add(id)
        }

        // The set is written back on every call, as a comma-joined string, even when no new id was
        // added.
        store.putString(storeKey, shownIds.joinToString(","))
        return targetItems
    }
    /**
     * Holds the notes after filtering and the daily pick; _selectedNoteIndex and saveRemark index
     * into this list.
     */
    private val _notes = MutableStateFlow<List<SelectableNoteInfo>>(emptyList())
    val notes: StateFlow<List<SelectableNoteInfo>> = _notes.asStateFlow()

    private val _records = MutableStateFlow<List<ReadRecord>>(emptyList())
    val records: StateFlow<List<ReadRecord>> = _records.asStateFlow()

    private val _reviews = MutableStateFlow<List<ReviewWithBook>>(emptyList())
    val reviews: StateFlow<List<ReviewWithBook>> = _reviews.asStateFlow()

    /**
     * These three filters are exposed as mutable so the UI can write them directly. _recordFilter
     * feeds refreshRecords1 and _reviewFilter feeds refreshReviews1, while refreshNotes1 reads
     * _noteReviewFilter.
     */
    private val _noteFilter = MutableStateFlow(NoteFilter())
    val noteFilter: MutableStateFlow<NoteFilter> = _noteFilter

    private val _recordFilter = MutableStateFlow(NoteFilter())
    val recordFilter: MutableStateFlow<NoteFilter> = _recordFilter

    private val _reviewFilter = MutableStateFlow(NoteFilter())
    val reviewFilter: MutableStateFlow<NoteFilter> = _reviewFilter

    private val _noteReviewFilter = MutableStateFlow(NoteReviewFilter())
    val reviewNoteReviewFilter: StateFlow<NoteReviewFilter> = _noteReviewFilter.asStateFlow()

    /** The note review filter itself, which the memory page's filter sheet writes before refreshNotes. */
    val noteReviewFilter: MutableStateFlow<NoteReviewFilter> get() = _noteReviewFilter

    private val _selectedNoteIndex = MutableStateFlow(0)
    val selectedNoteIndex: StateFlow<Int> = _selectedNoteIndex.asStateFlow()

    /**
     * Holds a "position/total" text for the selected note and is written only by
     * setSelectedNoteIndex.
     */
    private val progressFlow = MutableStateFlow("")


    fun setSelectedNoteIndex(index: Int) {
        // The index == 0 case lets the reset after each refresh rewrite the progress text even
        // when the index was already 0, since the list size may have changed. Example: with 3
        // notes, index 1 gives "2/3"; with no notes the text is empty.
        if (_selectedNoteIndex.value != index || index == 0) {
            val size = _notes.value.size
            _selectedNoteIndex.value = index
            progressFlow.value = if (size > 0) "${index + 1}/${size}" else ""
        }
    }

    fun refreshNotes() {
        viewModelScope.launch {
            // Only this page's own filter is checked, but when it lacks a bound all four filters
            // get the same range, replacing any range they had. 7 * 86400000L is 604,800,000 ms,
            // and the L suffix keeps the product a Long.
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
            // Runs in the same coroutine after the seeding, so the loader reads the updated
            // filters.
            refreshNotes1()
        }
    }

    fun refreshRecords() {
        viewModelScope.launch {
            // Same seeding as refreshNotes, triggered here by a missing bound on the record
            // filter.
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
            refreshRecords1()
        }
    }

    fun refreshReviews() {
        viewModelScope.launch {
            // Same seeding again, triggered by a missing bound on the review filter.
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
            refreshReviews1()
        }
    }

    fun saveReviewFilter() {
        // Encodes the current note review filter with the store's own json instance and saves it
        // under "note_review_filter".
        preferences.putString(
            "note_review_filter",
            preferences.json.encodeToString(NoteReviewFilter.serializer(), _noteReviewFilter.value)
        )
    }

    fun saveRemark(thought: String) {
        // Returns without any change when the list is empty or the selected index is out of range.
        val info = _notes.value.getOrNull(_selectedNoteIndex.value) ?: return
        val note = info.note

        // updateTime is stamped here, so the local copy and the persisted note carry the same
        // time.
        val updatedNote = note.copy(thought = thought, updateTime = TimeUtils.currentTimeMillis())
        val updatedInfo = info.copy(note = updatedNote)
        // Every entry with the same note id is replaced, and a new list is assigned, so StateFlow
        // collectors see the edited thought at once.
        val updateList = notes.value.map { item->
            var item = item
            if (item.note.id == note.id) {
                item = updatedInfo
            }
            item
        }
        _notes.value = updateList


        // The repository write runs afterwards in viewModelScope, so the caller does not wait for
        // it.
        viewModelScope.launch {
            saveRemark2(updatedNote)
        }

    }

    private suspend fun refreshNotes1(): Unit {
        val allNotes: List<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> = noteRepository.getAllNotes()

        val currentFilter: com.valdelor.panda.shared.domain.note.NoteReviewFilter = _noteReviewFilter.value

        var filtered: List<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> = allNotes
        // Order of steps: toggle filters, then book and tag matching, then sorting, then the daily
        // pick.
        filtered = filterByToggles(filtered, currentFilter.filter)
        run {
            val combinator: Boolean = currentFilter.filter.isBookAnd

            val tagAnd: Boolean = currentFilter.filter.isTagAnd

            val bookIds: List<String> = currentFilter.filter.books.map { it.id }

            val tagIds: List<String> = currentFilter.filter.tags.map { it.id }

            // The book and tag combine flags and the selected book and tag ids are passed
            // positionally, so their order must match SimpleNoteFilter's parameters.
            val simpleFilter: com.valdelor.panda.shared.domain.note.SimpleNoteFilter =
                SimpleNoteFilter(
                    combinator,
                    tagAnd,
                    bookIds,
                    tagIds
                )

            filtered = filterNotes(simpleFilter, filtered)
        }

        var sorted: MutableList<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> =
            filtered.toMutableList()
        run {
            val orderType: NoteOrderType = currentFilter.orderType
            if (orderType == NoteOrderType.TIME_ASC) {
                // Lists of zero or one item are already in order and skip the comparator.
                if (sorted.size > 1) {
                    sorted.sortWith(
                        NoteTimeAscComparator()
                    )
                }
            } else if (orderType == NoteOrderType.TIME_DESC) {
                if (sorted.size > 1) {
                    sorted.sortWith(
                        NoteTimeDescComparator()
                    )
                }
            } else if (orderType == NoteOrderType.RANDOM) {
                // Random order leaves the filtered list as it is here.
            }
        }

        // Each refresh passes its own key ("notes", "records" or "reviews") and id selector to
        // getNotShownTodayItems.
        val finalList: List<com.valdelor.panda.shared.domain.note.SelectableNoteInfo> =
            getNotShownTodayItems<com.valdelor.panda.shared.domain.note.SelectableNoteInfo>(
            sorted,
            "notes",
            { n: com.valdelor.panda.shared.domain.note.SelectableNoteInfo -> n.note.id }
        ).let { picked ->
            when (currentFilter.orderType) {
                // getNotShownTodayItems returns its picks shuffled, so the chosen time order is
                // applied again to the picked notes; RANDOM keeps the shuffle.
                NoteOrderType.TIME_ASC -> picked.sortedWith(NoteTimeAscComparator())
                NoteOrderType.TIME_DESC -> picked.sortedWith(NoteTimeDescComparator())
                else -> picked
            }
        }

        // The list is published before the index reset, so setSelectedNoteIndex reads the new size
        // for its progress text.
        _notes.value = finalList

        setSelectedNoteIndex(0)
    }

    private suspend fun refreshRecords1(): Unit {
        var records: List<com.valdelor.panda.shared.domain.reading.ReadRecord> =
            readingRepository.getAllRecordsWithBook()

        val filterState: com.valdelor.panda.shared.domain.note.NoteFilter =
            _recordFilter.value

        // An empty book selection keeps every record; otherwise a record stays only if its bookUid
        // equals a selected book's id.
        records = records.filter { rec: com.valdelor.panda.shared.domain.reading.ReadRecord ->
            (if (filterState.books.isEmpty()) true else filterState.books.any { it: com.valdelor.panda.shared.domain.book.Book -> it.id == rec.bookUid })
        }

        // Only records with a non-empty remark are kept.
        records = records.filter { rec: com.valdelor.panda.shared.domain.reading.ReadRecord ->
            (rec.remark.length > 0)
        }

        // Both start and end chapter ids go into this one set, so shared ids collapse and a single
        // batch lookup covers them all.
        val startIds: MutableSet<String> = mutableSetOf<String>()
        for (rec: com.valdelor.panda.shared.domain.reading.ReadRecord in records) {
            val startChapterId = rec.startChapterId
            if (startChapterId != null) startIds.add(startChapterId)
            val endChapterId = rec.endChapterId
            if (endChapterId != null) startIds.add(endChapterId)
        }

        // Skips the repository call entirely when no kept record references a chapter.
        val chapterMap: Map<String, Chapter> = (if (startIds.isEmpty())
            emptyMap<String, Chapter>()
        else
            chapterRepository.getChaptersByIds(startIds.toList()).associateBy { it.id })

        // A chapter id with no match in chapterMap leaves that chapter null on the copied record.
        records = records.map { rec: com.valdelor.panda.shared.domain.reading.ReadRecord ->
            rec
                .copy(
                    startChapter = rec.startChapterId?.let { chapterMap.get(it) },
                    endChapter = rec.endChapterId?.let { chapterMap.get(it) }
                )
        }

        val finalList: List<com.valdelor.panda.shared.domain.reading.ReadRecord> =
            getNotShownTodayItems<com.valdelor.panda.shared.domain.reading.ReadRecord>(
            records,
            "records",
            { r: com.valdelor.panda.shared.domain.reading.ReadRecord ->
                r.id
            }
        )

        _records.value =
            finalList
    }

    private suspend fun refreshReviews1(): Unit {
        var reviews: List<com.valdelor.panda.shared.domain.review.Review> =
            reviewRepository.getAllReviews()

        val filterState: com.valdelor.panda.shared.domain.note.NoteFilter =
            _reviewFilter.value

        // Same book rule as for records: an empty selection keeps all reviews.
        reviews = reviews.filter { review: com.valdelor.panda.shared.domain.review.Review ->
            (if (filterState.books.isEmpty()) true else filterState.books.any { it: com.valdelor.panda.shared.domain.book.Book ->
                it.id == review.bookUid
            })
        }

        val finalList: List<com.valdelor.panda.shared.domain.review.Review> =
            getNotShownTodayItems<com.valdelor.panda.shared.domain.review.Review>(
                reviews,
                "reviews",
                { r: com.valdelor.panda.shared.domain.review.Review -> r.id }
            )

        val allReviewsWithBooks: MutableList<ReviewWithBook> =
            mutableListOf()

        // Books are looked up one review at a time after getNotShownTodayItems, so only the kept reviews
        // need a lookup.
        for (review: com.valdelor.panda.shared.domain.review.Review in finalList) {
            allReviewsWithBooks.add(
                ReviewWithBook(
                    review,
                    bookRepository.getBook(review.bookUid)
                )
            )
        }

        // Assigns the whole list at once, so collectors never see a partly built result.
        _reviews.value = allReviewsWithBooks
    }

    private suspend fun saveRemark2(updateNote: Note): Unit {
        noteRepository.updateNote(updateNote)
    }
}
