/*
 * Wraps review storage for coroutine callers: each method switches to Dispatchers.IO, calls
 * ReviewDao, and maps stored ReviewTable rows back into domain Review objects. Writes return the
 * mapped form of the entity just written instead of reading it back. Deletion runs as a DAO update
 * of a mapped row rather than a row removal.
 */
package com.valdelor.book.pkg.domain.review

import com.valdelor.book.pkg.data.db.dao.ReviewDao
import com.valdelor.book.pkg.data.db.mapper.toDeleteReview
import com.valdelor.book.pkg.data.db.mapper.toDomain
import com.valdelor.book.pkg.data.db.mapper.toUpdateReview
import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReviewUseCase @Inject constructor(
    private val mReviewDao: ReviewDao
) {

    /**
     * Builds the row from the arguments plus a fresh id, made from the next generated id, the book
     * id and the WeChat source. The returned Review comes from that same in-memory entity.
     */
    suspend fun addReview(bookId: String, review: String, star: Float, number: Int) =
        withContext(Dispatchers.IO) {
            val now = TimeHelper.now()
            // Creation and update time both start at the same timestamp
            val entity = ReviewTable(
                review,
                star,
                bookId,
                number,
                IdGenerator.generate(IdGenerator.nextId(), bookId, BookSource.WE_CHAT),
                false,
                now,
                now,
                0L
            )
            mReviewDao.insert(entity)
            entity.toDomain()
        }

    /**
     * Deletion is a DAO update of the row produced by toDeleteReview, not a removal.
     */
    suspend fun deleteReview(review: Review) = withContext(Dispatchers.IO) {
        val entity = review.toDeleteReview()
        mReviewDao.update(entity)
        entity.toDomain()
    }


    suspend fun getAllReviews() = withContext(Dispatchers.IO) {
        val entityList = mReviewDao.getAllReviews()
        // Copies results into a mutable list, unlike getStarReviewsByBookIds, which returns a
        // plain List.
        entityList.map(ReviewTable::toDomain).toMutableList()
    }


    suspend fun getReviewsByBooks(bookIds: List<String>) = withContext(Dispatchers.IO) {
        val entityList = mReviewDao.getReviewsByBookIds(bookIds)
        entityList.map(ReviewTable::toDomain).toMutableList()
    }

    suspend fun getStarReviewsByBookIds(bookIds: List<String>) = withContext(Dispatchers.IO) {
        val entityList = mReviewDao.getStarReviewsByBookIds(bookIds)
        entityList.map(ReviewTable::toDomain)
    }


    suspend fun queryBookReview(bookId: String) = withContext(Dispatchers.IO) {
        val entityList = mReviewDao.queryBookReview(bookId)
        entityList.map(ReviewTable::toDomain).toMutableList()
    }

    suspend fun updateReview(review: Review) = withContext(Dispatchers.IO) {
        val reviewTable = review.toUpdateReview()
        mReviewDao.update(reviewTable)
        reviewTable.toDomain()
    }


}
