/*
 * Holds the reading records of one book for a screen, publishing them as a sorted list along with
 * their summed duration and the current sort order. loadBook stores the book id and calls refresh.
 * refresh queries the records in a coroutine, totals their durations and sorts them by the current
 * order before publishing. updateOrder changes the order and re-sorts the list already published,
 * without querying again. refresh reads mBookId, so loadBook must run before refresh is called
 * directly.
 */
package com.valdelor.book.pkg.ui.book.record

import androidx.lifecycle.viewModelScope

import com.valdelor.book.pkg.domain.StatusTimeLine
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.book.pkg.domain.reading.ReadRecordUseCase
import com.evdavex.mojito.mvvm.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookRecordViewModel @Inject constructor(
    private val mReadRecordUseCase: ReadRecordUseCase
) : BaseViewModel() {

    /**
     * Starts newest first; refresh and sortTimelines both read it to pick a comparator.
     */
    private val mutableOrderFlow = MutableStateFlow(AppOrder.ORDER_BY_TIME_DESC)
    val order: StateFlow<AppOrder> = mutableOrderFlow

    private val mutableTimelinesFlow = MutableStateFlow<List<StatusTimeLine>>(mutableListOf())
    val timelines: StateFlow<List<StatusTimeLine>> = mutableTimelinesFlow

    /**
     * Sum of duration over the last queried records; for example, records of 120 and 300 give 420.
     */
    private val mutableTotalDurationFlow = MutableStateFlow(0L)
    val totalDuration: StateFlow<Long> = mutableTotalDurationFlow

    /**
     * Unset until loadBook runs; reading it earlier, as refresh does, throws.
     */
    private lateinit var mBookId: String

    /**
     * The refresh comparators compare exactly like the Timeline pair below: ascending by timeline,
     * or descending by swapping the arguments.
     */
    class RefreshTimelineAscComparator : Comparator<StatusTimeLine> {
        override fun compare(o1: StatusTimeLine, o2: StatusTimeLine): Int {
            return compareValues(o1.timeline, o2.timeline)
        }
    }

    class RefreshTimelineDescComparator : Comparator<StatusTimeLine> {
        override fun compare(o1: StatusTimeLine, o2: StatusTimeLine): Int {
            return compareValues(o2.timeline, o1.timeline)
        }
    }

    class TimelineAscComparator : Comparator<StatusTimeLine> {
        override fun compare(o1: StatusTimeLine, o2: StatusTimeLine): Int {
            return compareValues(o1.timeline, o2.timeline)
        }
    }

    class TimelineDescComparator : Comparator<StatusTimeLine> {
        override fun compare(o1: StatusTimeLine, o2: StatusTimeLine): Int {
            return compareValues(o2.timeline, o1.timeline)
        }
    }

    fun updateOrder(order: AppOrder) {
        mutableOrderFlow.value = order
        sortTimelines()
    }

    fun loadBook(bookId: String) {
        mBookId = bookId
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val timelines = mutableListOf<StatusTimeLine>()
            val readRecords = mReadRecordUseCase.queryBookRecords(mBookId)
            var totalDuration = 0L
            for (task in readRecords) {
                totalDuration += task.duration
            }
            mutableTotalDurationFlow.value = totalDuration
            timelines.addAll(readRecords)
            // Any order other than the two time orders leaves the records in the order the use
            // case returned them.
            when (mutableOrderFlow.value) {
                AppOrder.ORDER_BY_TIME_ASC -> {
                    if (timelines.size > 1) {
                        timelines.sortWith(RefreshTimelineAscComparator())
                    }
                }

                AppOrder.ORDER_BY_TIME_DESC -> {
                    if (timelines.size > 1) {
                        timelines.sortWith(RefreshTimelineDescComparator())
                    }
                }

                else -> {}
            }
            mutableTimelinesFlow.value = timelines
        }
    }

    fun sortTimelines() {
        // Sorts a copy, because sorting the published list in place and assigning the same
        // instance back would not be seen as a change by the StateFlow.
        val timelines = mutableTimelinesFlow.value.toMutableList()
        when (mutableOrderFlow.value) {
            AppOrder.ORDER_BY_TIME_ASC -> {
                if (timelines.size > 1) {
                    timelines.sortWith(TimelineAscComparator())
                }
            }

            AppOrder.ORDER_BY_TIME_DESC -> {
                if (timelines.size > 1) {
                    timelines.sortWith(TimelineDescComparator())
                }
            }

            else -> {}
        }
        mutableTimelinesFlow.value = timelines
    }
}
