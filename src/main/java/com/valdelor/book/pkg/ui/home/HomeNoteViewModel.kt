/*
 * Keeps the home note list in sync with a saved book/tag filter and sort order. startObserving
 * restores the saved NoteReviewFilter, then combines allNotes with reviewFilter, so any change to
 * either re-runs filterNotes, sorts or shuffles the copy, publishes it to filteredNotes and resets
 * the progress text to the first note. refreshNotes fills allNotes from NoteUseCase, and
 * updateFilter and updateOrder change reviewFilter and save it to KVHelper under the key
 * loadSavedFilter reads. Call startObserving first, since it launches both the collection and the
 * first refresh.
 */
package com.valdelor.book.pkg.ui.home

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.book.pkg.domain.note.NoteReviewFilter
import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.evdavex.mojito.data.kv.KVHelper
import com.evdavex.mojito.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

@HiltViewModel
class HomeNoteViewModel @Inject constructor(
    private val mNoteUseCase: NoteUseCase
) : BaseViewModel() {


    // 默认排序为时间降序，过滤条件为空
    private val reviewFilter = MutableStateFlow(
        NoteReviewFilter(orderType = NoteOrderType.TIME_DESC, filter = NoteFilter())
    )
    /**
     * Writes made through this flow reach the combine like internal ones, but they are not saved
     * to KVHelper.
     */
    val reviewFilterFlow: MutableStateFlow<NoteReviewFilter> = reviewFilter

    private val progressText = MutableStateFlow("")
    /**
     * Holds the "position/total" text built by updateProgressText, or an empty string when
     * filteredNotes is empty.
     */
    val progressTextFlow: MutableStateFlow<String> = progressText;

    /**
     * Holds the unfiltered notes from the last refreshNotes call; the combine in startObserving
     * filters them again whenever this value changes.
     */
    private val allNotes = MutableStateFlow<List<SelectableNoteInfo>>(mutableListOf())
    /**
     * Holds the filtered and ordered view of allNotes, written both by the combine collector and
     * by refreshNotes.
     */
    private val filteredNotes = MutableStateFlow<List<SelectableNoteInfo>>(mutableListOf())
    val filteredNotesFlow: StateFlow<List<SelectableNoteInfo>> = filteredNotes

    private val currentPosition = MutableStateFlow(0)
    private val currentPositionFlow: StateFlow<Int> = currentPosition

    val currentFilter: NoteFilter
        get() = reviewFilter.value.filter

    /**
     * Replaces only the filter part, keeps the order type, and saves at once; the combine in
     * startObserving then filters again.
     */
    fun updateFilter(filter: NoteFilter) {
        reviewFilter.value = reviewFilter.value.copy(filter = filter)
        saveFilter()
    }

    fun updateOrder(orderType: NoteOrderType) {
        // Returning early on an unchanged order skips a needless saveFilter call.
        if (reviewFilter.value.orderType == orderType) {
            return
        }

        reviewFilter.value = reviewFilter.value.copy(orderType = orderType)
        saveFilter()
    }

    /**
     * index is zero-based: index 2 with 5 filtered notes gives "3/5".
     */
    fun updateProgressText(index: Int) {
        progressText.value = if (filteredNotes.value.isNotEmpty()) {
            "${index + 1}/${filteredNotes.value.size}"
        } else {
            ""
        }
    }

    /**
     * Returns a new list, never the caller's, so later sorting and shuffling cannot reorder
     * allNotes. Books narrow the list only when isBookAnd is true. Tags then keep notes that carry
     * all chosen tags (isTagAnd) or any of them. Example: books {A}, tags {x}, isBookAnd false and
     * isTagAnd false keep every note tagged x from any book.
     */
    private fun filterNotes(
        notes: List<SelectableNoteInfo>,
        filter: NoteFilter
    ): MutableList<SelectableNoteInfo> {
        val mutableList = notes.toMutableList()

        if (notes.isEmpty()) {
            return mutableList
        }

        // With no books and no tags selected there is no filtering, and the full copy is returned.
        if (filter.books.isEmpty() && filter.tags.isEmpty()) {
            return mutableList
        }

        val tagIds: List<String> = filter.tags.map { it.id }
        val bookIds = filter.books.map {
            it.id
        }

        val beforeTagResult =
            if (bookIds.isEmpty()) {
                mutableList
            } else {
                mutableList.filter { it.book.id in bookIds }.toMutableList()
            }

        // When isBookAnd is false, the book selection is dropped and tags are tested over all
        // notes.
        val bookResult = if (filter.isBookAnd) {
            beforeTagResult
        } else {
            mutableList
        }


        val finalResult: List<SelectableNoteInfo>
        // Once any tag is chosen, the result comes from the tag test over bookResult.
        if (tagIds.isNotEmpty()) {
            finalResult = if (filter.isTagAnd) {
                bookResult.filter {
                    // Each chosen tag id must appear among the note's tag ids: a note tagged {x,
                    // y} passes tags {x} but not tags {x, z}.
                    tagIds.all { id -> it.tags.map { it.id }.contains(id) }
                }.toMutableList()
            } else {
                bookResult.filter { note ->
                    note.tags.any {
                        LogUtils.i("filterNotes ${note.book.name}$it")
                        it.id in tagIds
                    }
                }
            }
        } else {
            finalResult = bookResult
        }

        return finalResult.toMutableList()
    }


    /**
     * Falls back to TIME_DESC with an empty NoteFilter when nothing has been saved under the key.
     */
    fun loadSavedFilter(): NoteReviewFilter {
        val filterJson = KVHelper.get("note_review_filter", "")
        return if (filterJson.isEmpty()) {
            NoteReviewFilter(orderType = NoteOrderType.TIME_DESC, filter = NoteFilter())
        } else {
            GsonUtils.fromJson(filterJson, NoteReviewFilter::class.java)
        }
    }

    fun startObserving() {
        // Restoring the saved filter before the combine starts means its first emission already
        // uses that filter.
        reviewFilter.value = loadSavedFilter()

        viewModelScope.launch {
            // 组合 allNotes 和 reviewFilter
            combine(
                allNotes,
                reviewFilter
            ) { allNotes, filter ->

                // 根据书籍和标签条件过滤
                val mutableList = filterNotes(allNotes, filter.filter)

                // 根据时间顺序和随机顺序处理
                when (filter.orderType) {
                    // 按时间升序
                    NoteOrderType.TIME_ASC -> if (mutableList.size > 1) {
                        mutableList.sortBy { it.note.createTime }
                    }
                    // 按时间降序
                    NoteOrderType.TIME_DESC -> if (mutableList.size > 1) {
                        mutableList.sortByDescending { it.note.createTime }
                    }
                    NoteOrderType.RANDOM -> mutableList.shuffle()
                    else -> {}
                }

                mutableList
            }.collect {
                filteredNotes.value = it
                // Each new result restarts the progress text at the first note.
                updateProgressText(0)
            }
        }

        viewModelScope.launch {
            refreshNotes()
        }
    }


    /**
     * Returns false only when the fetched notes are non-empty, equal to the current allNotes, and
     * not in RANDOM order; otherwise it returns true.
     */
    suspend fun refreshNotes(): Boolean {
        var shouldRestart = true

        val newNotes = mNoteUseCase.getAllNote()
        LogUtils.i("init: ${newNotes.size}")

        // StateFlow ignores an assignment equal to its current value, so an unchanged note list
        // would not trigger the combine; this branch rebuilds filteredNotes by hand.
        if (newNotes.isNotEmpty() && allNotes.value == newNotes) {
            val mutableList = filterNotes(newNotes, reviewFilter.value.filter)
            // 如果是随机，要强行刷一下
            if (reviewFilter.value.orderType == NoteOrderType.RANDOM) {
                // Equal notes under RANDOM still get a fresh shuffle, and shouldRestart stays
                // true.
                mutableList.shuffle()
            } else {
                when (reviewFilter.value.orderType) {
                    NoteOrderType.TIME_ASC -> mutableList.sortBy { it.note.createTime }
                    NoteOrderType.TIME_DESC -> mutableList.sortByDescending { it.note.createTime }
                    else -> {}
                }
                shouldRestart = false
            }
            // 需要单独更新
            filteredNotes.value = mutableList
            updateProgressText(0)
        }
        // This is assigned after the manual branch; when the notes differ, the assignment triggers
        // the combine instead.
        allNotes.value = newNotes

        return shouldRestart
    }


    /**
     * Serialises the whole NoteReviewFilter, order and filter together, to JSON under the key
     * loadSavedFilter reads.
     */
    fun saveFilter() {
        val filterJson = GsonUtils.toJson(reviewFilter.value)
        KVHelper.put("note_review_filter", filterJson)
    }
}
