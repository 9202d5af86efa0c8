/*
 * Wraps ReviewDao so callers can query, add, update and delete book reviews. Every method hands
 * its work to the injected dao inside runSuspending and returns that block's result. Only
 * addReview builds data itself, assembling a Review before saving it.
 */
package com.valdelor.panda.shared.domain.review

import helpers.runSuspending
import com.valdelor.panda.shared.data.db.dao.ReviewDao
import com.valdelor.panda.shared.domain.book.Book
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * 读书点评模块
 */
class ReviewUseCase : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a ReviewDao binding must be registered before any
     * method here runs.
     */
    private val dao: ReviewDao by inject()

    /**
     * 查询某本书的点评
     */
    suspend fun queryBookReview(bookId: String) = runSuspending {
        dao.queryBookReview(bookId)
    }

    /**
     * 新增点评
     */
    suspend fun addReview(bookId: String, content: String, star: Float) = runSuspending {
        // The caller supplies only book, text and star rating; gid comes from uuid() and
        // createTime from nowUnix().
        val review = Review(
            gid = uuid(),
            bookId = bookId,
            bookStar = star,
            createTime = nowUnix(),
            content = content
        )

        dao.addReview(review)
    }

    /**
     * 更新点评
     */
    suspend fun updateReview(review: Review) = runSuspending {
        dao.updateReview(review)
    }

    /**
     * 查询某星点评的所有书
     */
    suspend fun getStarReviewsByBookIds(bookIds: ArrayList<String>) = runSuspending {
        dao.getStarReviewsByBookIds(bookIds)
    }

    /**
     * 根据书集合查询所有点评
     */
    suspend fun getReviewsByBooks(books: List<Book>) = runSuspending {
        dao.getReviewsByBooks(books)
    }

    /**
     * 获取所有点评
     */
    suspend fun getAllReviews() = runSuspending {
        dao.getAllReviews()
    }

    /**
     * 删除点评
     */
    suspend fun deleteReviews(reviews: List<Review>) = runSuspending {
        dao.deleteReviews(reviews)
    }
}
