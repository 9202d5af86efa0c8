/*
 * Maps review responses to either note rows or review rows for the WE_CHAT source. A review with a
 * non-empty note becomes a NoteTable. A review with no note, a non-empty remark and type 4 becomes
 * a ReviewTable, and any other review yields neither. Both row kinds derive their id from the
 * reviewId and book id, and take their times from createTime seconds times 1000.
 */
package com.valdelor.book.pkg.data.http.wechat

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.ReviewTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator

@Keep
data class WeChatReview(
    @SerializedName("reviews") val reviews: List<Review>
)

/**
 * A null note becomes an empty string, the remark is kept as the thought, and the chapter id comes
 * from chapterIdx.
 */
fun Review.toNoteTable(): NoteTable = NoteTable(
    bookUid = IdGenerator.generateBookId(this.review.bookId, BookSource.WE_CHAT),
    chapterUid = IdGenerator.generateChapterId(
        this.review.chapterIdx.toString(),
        this.review.bookId,
        BookSource.WE_CHAT
    ),
    note = this.review.note ?: "",
    thought = this.review.remark,
    isFavorite = false,
    id = IdGenerator.generateId(this.reviewId, this.review.bookId, BookSource.WE_CHAT),
    isDeleted = false,
    createTime = this.review.createTime * 1000L,
    updateTime = this.review.createTime * 1000L,
    syncTime = 0L
)

fun WeChatReview.toNoteTables(): List<NoteTable> =
    this.reviews.filter { it.review.note.isNullOrEmpty().not() }
        .map {
            it.toNoteTable()
        }

fun Review.toReviewTable(): ReviewTable = ReviewTable(
    review = this.review.remark,
    star = 0f,
    bookUid = IdGenerator.generateBookId(this.review.bookId, BookSource.WE_CHAT),
    number = 1,
    id = IdGenerator.generateId(this.reviewId, this.review.bookId, BookSource.WE_CHAT),
    isDeleted = false,
    createTime = this.review.createTime * 1000L,
    updateTime = this.review.createTime * 1000L,
    syncTime = 0L
)

/**
 * The empty-note condition keeps these reviews separate from the ones toNoteTables converts.
 */
fun WeChatReview.toReviewTables(): List<ReviewTable> = this.reviews.filter {
    it.review.note.isNullOrEmpty() && it.review.remark.isNotEmpty() && it.review.type == 4
}
    .map {
        it.toReviewTable()
    }
