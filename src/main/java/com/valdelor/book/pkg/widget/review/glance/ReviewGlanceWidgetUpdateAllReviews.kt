package com.valdelor.book.pkg.widget.review.glance

import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.book.pkg.widget.review.glance.ReviewGlanceWidgetUpdate as ReviewGlanceWidget2
import kotlinx.coroutines.CoroutineScope

/**
 * Loads every review, with no filtering or limit.
 */
suspend fun ReviewGlanceWidget2.onUpdateStateAllReviews(): List<Review> {
    val useCase = koinLazy.value

    return useCase.getAllReviews()
}

/**
 * The same load as the block that onUpdateState hands to runBlocking.
 */
fun ReviewGlanceWidget2.allReviewsBlock(): suspend CoroutineScope.() -> List<Review> = { onUpdateStateAllReviews() }
