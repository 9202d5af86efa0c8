package com.valdelor.book.pkg.widget.review.glance

import com.valdelor.panda.shared.domain.review.Review
import app.data.table.BookTable

/**
 * Finds the review's book by bookUid; the result may be null.
 */
suspend fun ReviewGlanceWidget2.onUpdateStateEntryBook(
    selectedReview: Review,
): BookTable? {
    return databaseLazy.value.findById(selectedReview.bookUid)
}
