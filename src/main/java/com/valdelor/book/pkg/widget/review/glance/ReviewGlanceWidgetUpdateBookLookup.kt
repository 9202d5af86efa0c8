package com.valdelor.book.pkg.widget.review.glance

import com.valdelor.panda.shared.domain.review.Review
import app.data.table.BookTable
import com.valdelor.panda.shared.data.db.dao.BookDao
import kotlinx.coroutines.CoroutineScope

/**
 * Finds the review's book by bookUid; the result may be null.
 */
suspend fun BookDao.onUpdateStateEntryBook(
    selectedReview: Review,
): BookTable? {
    return findById(selectedReview.bookUid)
}

/**
 * The same lookup as the block that onUpdateState hands to runBlocking (the widget's databaseLazy).
 */
fun entryBookBlock(databaseLazy: BookDao, selectedReview: Review): suspend CoroutineScope.() -> BookTable? =
    { databaseLazy.onUpdateStateEntryBook(selectedReview) }
