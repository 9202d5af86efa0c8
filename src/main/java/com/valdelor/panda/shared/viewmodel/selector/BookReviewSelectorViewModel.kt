/*
 * Loads the reviews of one book through the review use case and publishes them, newest timeline
 * first, in a read-only state flow that starts as an empty list.
 */
package com.valdelor.panda.shared.viewmodel.selector

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.domain.review.ReviewUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class BookReviewSelectorViewModel(
    private val reviewRepository: ReviewUseCase,
) : BaseViewModel() {

    private val reviews = MutableStateFlow<List<Review>>(emptyList())
    val reviewsFlow: StateFlow<List<Review>> = reviews.asStateFlow()

    /**
     * Each call runs one query and replaces the whole list when it returns. sortedWith is stable,
     * so reviews with equal timelines keep the order the query gave them.
     */
    fun init(bookId: String) {
        launchInScope {
            val bookReviews = reviewRepository.queryBookReview(bookId)
            // Newest timeline first
            reviews.value = bookReviews.sortedWith(Comparator { a, b -> compareValues(b.timeline, a.timeline) })
        }
    }
}
