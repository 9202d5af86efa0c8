/*
 * Keeps one book's reading-status entries and reviews merged into one timeline, published through
 * StateFlows alongside the current sort order, latest status and latest review. setBookId must
 * come first, because every use-case call reads mBookId. refresh reloads both sources, sorts them
 * by order and sets both latest values. Review add, edit and delete calls patch the current list
 * in place, while status changes save and then call refresh. updateReview edits whatever
 * setEditingReview stored, or adds a new review when nothing is stored.
 */
package com.valdelor.book.pkg.ui.book.status

import androidx.lifecycle.viewModelScope

import com.valdelor.book.pkg.domain.StatusTimeLine
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.book.pkg.domain.review.Review
import com.valdelor.book.pkg.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.domain.status.ReadStatusUseCase
import com.valdelor.book.pkg.helper.TimeHelper
import com.evdavex.mojito.mvvm.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class BookStatusViewModel @Inject constructor(
    private val mReviewUseCase: ReviewUseCase,
    private val mReadStatusUseCase: ReadStatusUseCase
) : BaseViewModel() {

    /**
     * Only setBookId assigns this, so any action that reaches a use case before then fails on the
     * uninitialized lateinit property.
     */
    private lateinit var mBookId: String

    private val orderState = MutableStateFlow(AppOrder.ORDER_BY_TIME_DESC)
    val order: StateFlow<AppOrder> = orderState

    private val timelineState = MutableStateFlow<List<StatusTimeLine>>(mutableListOf())

    val timelines: StateFlow<List<StatusTimeLine>> = timelineState

    private val latestStatusState = MutableStateFlow<ReadStatus?>(null)
    val latestStatus: StateFlow<ReadStatus?> = latestStatusState

    private val latestReviewState = MutableStateFlow<Review?>(null)
    val latestReview: StateFlow<Review?> = latestReviewState

    /**
     * Holds the review chosen by setEditingReview until updateReview uses or clears it.
     */
    private var editingReview: Review? = null

    fun addReadStatus(status: ReadStatus.Status, time: Long, number: Int) {
        viewModelScope.launch {
            mReadStatusUseCase.addStatus(mBookId, status, time, number, "")
            refresh()
        }
    }

    fun addReview(review: String, star: Float) {
        // A review with empty text and a zero rating is never saved.
        if (review.isEmpty() && star == 0.0f) {
            return
        }
        viewModelScope.launch {
            val newReview = mReviewUseCase.addReview(mBookId, review, star, 1)
            val curReviewList = timelineState.value.toMutableList()
            // The timeline is patched rather than reloaded. The new review goes to the end for
            // ascending order and to the front for descending order. For any other order the list
            // is left unchanged, but the review still becomes the latest review.
            when (orderState.value) {
                AppOrder.ORDER_BY_TIME_ASC -> curReviewList.add(newReview)
                AppOrder.ORDER_BY_TIME_DESC -> curReviewList.add(0, newReview)
                else -> {}
            }
            timelineState.value = curReviewList
            latestReviewState.value = newReview
        }
    }

    fun setOrder(order: AppOrder) {
        this.orderState.value = order
        // This re-sorts the list already held and does not reload anything.
        this.sortTimelines()
    }

    fun deleteReview(review: Review) {
        viewModelScope.launch {
            mReviewUseCase.deleteReview(review)
            val curTimelines = timelineState.value.toMutableList()
            val idx = curTimelines.indexOfFirst { line ->
                line is Review && line.id == review.id
            }
            // The list is republished only when a matching review was found. Status entries are
            // never matched, because of the is Review check.
            if (idx != -1) {
                curTimelines.removeAt(idx)
                this@BookStatusViewModel.timelineState.value = curTimelines
            }

            // Clears the latest review only if it was the one deleted. No other review is promoted
            // in its place.
            if (review.id == latestReviewState.value?.id) {
                latestReviewState.value = null
            }
        }
    }

    fun setBookId(bookId: String) {
        this.mBookId = bookId
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val statusList = mutableListOf<StatusTimeLine>()

            val readStatus = mReadStatusUseCase.getReadStatusBookId(mBookId)

            val reviews = mReviewUseCase.queryBookReview(mBookId)
            latestReviewState.value = reviews.firstOrNull()

            // Statuses go in before reviews, and sortWith is stable. So a status and a review that
            // share timeline 100 keep the status first in either order.
            statusList.addAll(readStatus)
            statusList.addAll(reviews)

            when (orderState.value){
                AppOrder.ORDER_BY_TIME_ASC -> if (statusList.size > 1) statusList.sortWith(RefreshTimeAscComparator())
                AppOrder.ORDER_BY_TIME_DESC -> if (statusList.size > 1) statusList.sortWith(RefreshTimeDescComparator())
                else -> {}
            }

            // This is the status with the greatest timeline, or null when the book has none. On a
            // tie, the earliest one in the list wins.
            latestStatusState.value = readStatus.maxByOrNull { status -> status.timeline }

            timelineState.value = statusList
        }
    }

    fun setEditingReview(review: Review) {
        this.editingReview = review
    }

    fun updateReview(review: String, ratingNum: Float) {
        // Both inputs empty cancels the edit, so nothing is saved or deleted.
        if (review.isEmpty() && ratingNum == 0f) {
            this.editingReview = null
            return
        }

        val newReview = editingReview?.copy(review = review, star = ratingNum)
        // When no review is being edited, the input is saved as a new review instead.
        if (newReview == null) {
            addReview(review, ratingNum)
        } else {
            // The edit target is cleared before the save starts, so a second updateReview adds a
            // review rather than editing this one again.
            this.editingReview = null
            viewModelScope.launch {
                val returnedReview = mReviewUseCase.updateReview(newReview)

                val curTimelines = timelineState.value.toMutableList()
                val idx = curTimelines.indexOfFirst { line ->
                    line is Review && line.id == newReview.id
                }
                if (idx != -1) {
                    curTimelines[idx] = returnedReview
                }
                // The list is republished even if the review was no longer in it.
                this@BookStatusViewModel.timelineState.value = curTimelines

                if (returnedReview.id == this@BookStatusViewModel.latestReviewState.value?.id) {
                    latestReviewState.value = returnedReview
                }
            }
        }
    }

    fun updateReadStatus(status: ReadStatus) {
        viewModelScope.launch {
            // The status is saved with its time reset to now, and refresh then reloads and
            // re-sorts everything.
            val newStatus = status.copy(time = TimeHelper.now())
            mReadStatusUseCase.updateStatus(newStatus)
            refresh()
        }
    }

    fun sortTimelines() {
        val curTimelines = timelineState.value.toMutableList()
        when(orderState.value){
            AppOrder.ORDER_BY_TIME_ASC -> if (curTimelines.size > 1) curTimelines.sortWith(TimeAscComparator())
            AppOrder.ORDER_BY_TIME_DESC -> if (curTimelines.size > 1) curTimelines.sortWith(TimeDescComparator())
            else -> {}
        }
        timelineState.value = curTimelines
    }
}
