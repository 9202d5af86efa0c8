package com.valdelor.book.pkg.widget.review.glance

import com.valdelor.panda.shared.domain.review.Review

/**
 * Loads every review, with no filtering or limit.
 */
suspend fun ReviewGlanceWidget2.onUpdateStateAllReviews(): List<Review> {
    val useCase = koinLazy.value

    return useCase.getAllReviews()
}
