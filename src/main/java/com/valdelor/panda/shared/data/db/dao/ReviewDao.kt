/*
 * Room access to the review table: the inserts and the update replace a row on key conflict,
 * updateByIds flags rows deleted and stamps updateTime, and every read returns rows newest
 * createTime first.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import app.data.table.ReviewTable

/**
 * Reviews of the review table; deleting only flags the rows.
 */
@Dao
interface ReviewDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(review: ReviewTable)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertReviews(reviews: List<ReviewTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(review: ReviewTable)

    /**
     * Rows stay in the table, so each read below except getAllReviews filters on isDeleted = 0.
     */
    @Query("UPDATE review SET isDeleted = 1, updateTime = :updateTime WHERE id IN (:ids)")
    suspend fun updateByIds(updateTime: Long, ids: List<String>)

    @Query("SELECT * FROM review WHERE isDeleted = 0 ORDER BY createTime DESC")
    suspend fun allReviews(): List<ReviewTable>

    /**
     * Includes flagged rows, unlike allReviews.
     */
    @Query("SELECT * FROM review ORDER BY createTime DESC")
    suspend fun getAllReviews(): List<ReviewTable>

    @Query("SELECT * FROM review WHERE book_uid = :bookId AND isDeleted = 0 ORDER BY createTime DESC")
    suspend fun getReviews(bookId: String): List<ReviewTable>

    /**
     * Keeps only reviews whose star rating is above zero.
     */
    @Query("SELECT * FROM review WHERE book_uid IN (:bookIds) AND star > 0 AND isDeleted = 0 ORDER BY createTime DESC")
    suspend fun getStarReviewsByBookIds(bookIds: List<String>): List<ReviewTable>

    @Query("SELECT * FROM review WHERE book_uid IN (:bookIds) AND isDeleted = 0 ORDER BY createTime DESC")
    suspend fun getReviewsByBooks(bookIds: List<String>): List<ReviewTable>

    /**
     * Substring match: a % or _ inside keyword acts as a wildcard, and an empty keyword matches
     * every non-null review.
     */
    @Query("SELECT * FROM review WHERE isDeleted = 0 AND review LIKE '%' || :keyword || '%' ORDER BY createTime DESC")
    suspend fun searchReview(keyword: String): List<ReviewTable>
}
