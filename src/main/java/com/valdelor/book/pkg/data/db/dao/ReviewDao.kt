/*
 * Queries review rows by book, by star rating or by text, and each query skips soft-deleted rows;
 * writes are inserts that replace on conflict. Every list query except searchReviews sorts newest
 * createTime first.
 */
package com.valdelor.book.pkg.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.valdelor.book.pkg.data.db.table.ReviewTable

/**
 * searchReviews does not escape the keyword, so % and _ typed by the user
 * act as wildcards.
 */
@Dao
interface ReviewDao {
    @Query("select * from review where isDeleted = 0 order by createTime desc")
    @Transaction
    suspend fun getAllReviews(): List<ReviewTable>

    /**
     * star > 0 drops reviews with no rating, such as star 0; for bookIds [a, b] only reviews of
     * those two books come back.
     */
    @Query("select * from review where isDeleted = 0 AND star > 0 AND book_uid IN (:bookIds) order by createTime desc")
    @Transaction
    suspend fun getStarReviewsByBookIds(bookIds: List<String>): List<ReviewTable>

    @Query("select * from review where isDeleted = 0 AND book_uid IN (:bookIds) order by createTime desc")
    @Transaction
    suspend fun getReviewsByBookIds(bookIds: List<String>): List<ReviewTable>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(data: ReviewTable): Long?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Transaction
    suspend fun insertAll(notes: List<ReviewTable>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(data: ReviewTable)

    @Query("select * from review where book_uid = :bookId and isDeleted = 0 order by createTime desc")
    @Transaction
    suspend fun queryBookReview(bookId: String): List<ReviewTable>

    /**
     * The keyword is wrapped as '%' || keyword || '%', so 'rain' matches any review text
     * containing rain; SQLite's LIKE ignores case only for ASCII letters.
     */
    @Query("select * from review where isDeleted = 0 and review like '%' || :keyword || '%'")
    @Transaction
    suspend fun searchReviews(keyword: String): List<ReviewTable>
}
