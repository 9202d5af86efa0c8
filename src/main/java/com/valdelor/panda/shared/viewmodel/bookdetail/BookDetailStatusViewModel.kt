/*
 * Keeps one book's reading statuses and reviews as state flows for a detail screen, loading them
 * from two use cases and patching them after edits. setBookId must be called first, because every
 * load and add reads the lateinit id. refresh rebuilds all the state: the book's reviews, its
 * statuses, the newest status, the current review, and one merged timeline sorted by the order in
 * orderFlow. Review adds, updates and deletes edit the cached lists in place, while status changes
 * reload through refresh. submitReview sends the editor's result to an add or an update, depending
 * on currentReview.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.domain.common.AppOrder
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.domain.status.ReadStatusUseCase
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import sync.config.TimelineProvider

class BookDetailStatusViewModel(
    private val reviewRepository: ReviewUseCase,
    private val readStatusRepository: ReadStatusUseCase
) : ViewModel() {
    /**
     * Reading this before setBookId throws UninitializedPropertyAccessException.
     */
    private lateinit var mBookId: String

    /**
     * Merged timeline of statuses and reviews, kept in the order held by orderFlow.
     */
    private val reviewsFlow = MutableStateFlow<List<TimelineProvider>>(emptyList())
    val reviewsReadOnly: StateFlow<List<TimelineProvider>> = reviewsFlow

    private val bookReviewsFlow = MutableStateFlow<List<Review>>(emptyList())
    val bookReviewsReadOnly: StateFlow<List<Review>> = bookReviewsFlow

    private val statusesFlow = MutableStateFlow<List<ReadStatus>>(emptyList())
    val statusesReadOnly: StateFlow<List<ReadStatus>> = statusesFlow

    private val latestStatusFlow = MutableStateFlow<ReadStatus?>(null)
    val latestStatusReadOnly: StateFlow<ReadStatus?> = latestStatusFlow

    private val currentReviewFlow = MutableStateFlow<Review?>(null)
    val currentReviewReadOnly: StateFlow<Review?> = currentReviewFlow

    /** The book's review that submitReview edits; null makes the next submit add a review. */
    var currentReview: Review? = null

    /**
     * Newest first by default; it decides where addReview inserts and how refresh and sortReviews
     * sort.
     */
    private val orderFlow = MutableStateFlow(
        AppOrder.ORDER_BY_TIME_DESC
    )
    val orderFlowReadOnly: StateFlow<AppOrder> = orderFlow

    fun setBookId(bookId: String) {
        this.mBookId = bookId
        refresh()
    }

    private fun getBookId() = mBookId

    fun addReview(review: String, star: Float) {
        viewModelScope.launch {
            val result = reviewRepository.addReview(
                bookId = getBookId(),
                review = review,
                star = star,
                // A review added here counts as the first read, as the older status page passed.
                number = 1
            )
            // 插入列表
            val newReviews = reviewsFlow.value.toMutableList()
            // The new review goes to the head for DESC or the tail for ASC, with no re-sort;
            // currentReviewFlow gets it, but the currentReview field is left unchanged.
            val newBookReviews = bookReviewsFlow.value.toMutableList()
            when (orderFlow.value) {
                AppOrder.ORDER_BY_TIME_DESC -> {
                    newBookReviews.add(0, result)
                    newReviews.add(0, result)
                }

                AppOrder.ORDER_BY_TIME_ASC -> {
                    newBookReviews.add(result)
                    newReviews.add(result)
                }
            }
            reviewsFlow.value = newReviews
            bookReviewsFlow.value = newBookReviews
            currentReviewFlow.value = result
        }
    }

    fun deleteReview(review: Review) {
        val id = review.id
        viewModelScope.launch {
            reviewRepository.deleteReviews(listOf(id))
            // Statuses always stay in the timeline; only Review entries with the deleted id are
            // dropped.
            reviewsFlow.value = reviewsFlow.value.filter { b -> (b !is Review) || b.id != id }
            bookReviewsFlow.value = bookReviewsFlow.value.filter { b -> b.id != id }
            // Clears currentReviewFlow only when it held the deleted review.
            if (id == currentReviewFlow.value?.id) {
                currentReviewFlow.value = null
            }
        }
    }

    /** The review editor's answer (the book review page's launcher): the reviews and statuses are read again. */
    fun onSelectionExited() = refresh()

    fun refresh() {
        viewModelScope.launch {
            // Statuses and then reviews are fetched one after the other in the same coroutine, and
            // no flow changes until both have returned.
            val notes = readStatusRepository.getReadStatusesByBookId(bookId = getBookId())
            val reviews = reviewRepository.queryBookReview(bookId = getBookId())
            bookReviewsFlow.value = reviews
            statusesFlow.value = notes
            // The first review returned becomes current in both the flow and the field, so the
            // next submit edits it; with no reviews, both become null and the next submit adds
            // one.
            currentReviewFlow.value = reviews.firstOrNull()
            currentReview = reviews.firstOrNull()
            if (notes.isNotEmpty()) {
                // Picks the status with the largest timeline, e.g. timelines 100 and 300 give the
                // 300 one.
                latestStatusFlow.value = notes.maxByOrNull { rd -> rd.timeline }
            } else {
                latestStatusFlow.value = null
            }
            // 合并阅读状态与书评并按时间排序
            val newReviewList = mutableListOf<TimelineProvider>()
            newReviewList.addAll(notes)
            newReviewList.addAll(reviews)
            // Example: a status at 100 and a review at 200 give [status, review] for ASC and
            // [review, status] for DESC.
            when (orderFlow.value) {
                AppOrder.ORDER_BY_TIME_ASC -> {
                    if (newReviewList.size > 1) {
                        newReviewList.sortWith { o1, o2 ->
                            compareValues(o1.timeline, o2.timeline)
                        }
                    }
                }

                AppOrder.ORDER_BY_TIME_DESC -> {
                    if (newReviewList.size > 1) {
                        newReviewList.sortWith { o1, o2 ->
                            compareValues(
                                o2.timeline, o1.timeline
                            )
                        }
                    }
                }
            }

            reviewsFlow.value = newReviewList
        }
    }

    fun sortReviews(order: AppOrder) {
        // The order is stored before sorting, so later addReview calls insert at the matching end.
        orderFlow.value = order
        // Re-sorts the cached timeline synchronously, without reloading.
        val review = reviewsFlow.value.toMutableList()
        when (orderFlow.value) {
            AppOrder.ORDER_BY_TIME_ASC -> {
                // Lists of zero or one entry are stored again unsorted.
                if (review.size > 1)
                    review.sortWith(TimelineAscComparator())
            }
            AppOrder.ORDER_BY_TIME_DESC -> {
                if (review.size > 1)
                    review.sortWith(TimelineDescComparator())
            }
        }
        reviewsFlow.value = review
    }

    fun submitReview(score: Float, review: String) {
        // Empty text with zero stars saves nothing but still clears currentReview.
        if (review.isEmpty() && score == 0f) {
            currentReview = null
            return
        }
        // copy keeps the current review's id and its other fields, replacing only the text and the
        // stars.
        val newReview = currentReview?.copy(
            review = review,
            star = score
        )
        if (newReview == null) {
            addReview(review, score)
        } else {
            // Cleared before the update, so until refresh runs again a further submit adds a new
            // review.
            currentReview = null
            updateReview(newReview)
        }
    }

    fun updateReadStatus(status: ReadStatus) {
        viewModelScope.launch {
            // The status is saved with its time set to now; refresh then reloads, so the latest
            // status and the timeline order pick up the change.
            readStatusRepository.updateStatus(
                status.copy(
                    time = TimeUtils.currentTimeMillis()
                )
            )
            refresh()
        }
    }

    fun updateReview(newReview: Review) {
        viewModelScope.launch {
            val update = reviewRepository.updateReview(newReview)
            // Matching reviews are swapped for the stored result from updateReview, not for
            // newReview; statuses pass through unchanged.
            reviewsFlow.value = reviewsFlow.value.map { r ->
                if (r !is Review) {
                    return@map r
                }
                if (r.id == newReview.id) {
                    update
                } else {
                    r
                }
            }
            bookReviewsFlow.value =
                bookReviewsFlow.value.map { r -> if (r.id == update.id) update else r }
            // currentReviewFlow is replaced only when it held the updated review.
            if (update.id == currentReviewFlow.value?.id) {
                currentReviewFlow.value = update
            }
        }
    }

    fun addReadStatus(status: ReadStatus.Status, time: Long, number: Int) {
        viewModelScope.launch {
            // The number argument is stored as the page, and the note is always empty.
            readStatusRepository.addStatus(
                bookId = getBookId(),
                status = status,
                timeline = time,
                page = number,
                note = ""
            )
            refresh()
        }
    }
}
