/*
 * Stores and reads book reviews through ReviewDao, converting ReviewTable rows into Review values
 * with toReview. Writes stamp times from TimeUtils, and reads map each row the dao returns. The
 * only state is the dao, so the methods can be called in any order.
 */
package com.valdelor.panda.shared.domain.review

import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import helper.toReview
import app.data.table.ReviewTable

class ReviewUseCase(private val dao: ReviewDao) {
    suspend fun addReview(review: String, bookId: String, star: Float, number: Int): Review {
        val currentTime = TimeUtils.currentTimeMillis()
        val id = IdUtils.randomId()
        // The stored id combines the random id with the book id and the WE_CHAT source, so it is
        // not the bare random value.
        val finalId = IdUtils.chapterIdWithSource(id, bookId, BookSource.WE_CHAT)
        // A new row starts as not deleted, with equal create and update times and syncTime 0.
        val reviewItem = ReviewTable(
            review = review,
            bookUid = bookId,
            star = star,
            id = finalId,
            number = number,
            isDeleted = false,
            createTime = currentTime,
            updateTime = currentTime,
            syncTime = 0
        )
        dao.insert(reviewItem)
        // The result is mapped from the row built here, not read back from the dao.
        return reviewItem.toReview()
    }

    suspend fun deleteReviews(id: List<String>) {
        // Nothing is removed here; the current time and the ids are passed to updateByIds.
        dao.updateByIds(TimeUtils.currentTimeMillis(), id)
    }

    suspend fun getAllReviews(): List<Review> {
        return dao.allReviews().map { it.toReview() }.toList()
    }

    suspend fun updateReview(review: Review): Review {
        // Every field is copied from the given review except updateTime, which is set to the
        // current time.
        val item = ReviewTable(
            review = review.review,
            bookUid = review.bookUid,
            star = review.star,
            id = review.id,
            number = review.number,
            isDeleted = review.isDeleted,
            createTime = review.createTime,
            updateTime = TimeUtils.currentTimeMillis(),
            syncTime = review.syncTime
        )
        dao.update(item)
        return item.toReview()
    }

    suspend fun queryBookReview(bookId: String): List<Review> {
        return dao.getReviews(bookId).map { it.toReview() }.toList()
    }

    suspend fun getStarReviewsByBookIds(bookIds: List<String>): List<Review> {
        return dao.getStarReviewsByBookIds(bookIds).map { it.toReview() }
    }

    suspend fun getReviewsByBooks(bookIds: List<String>): List<Review> {
        return dao.getReviewsByBooks(bookIds).map { it.toReview() }.toList()
    }
}
