/*
 * Reads the bundled asset BookNote_<bookId>.json as a WeChatReview instead of calling the service,
 * splits its reviews into note rows and review rows, and inserts each set through its DAO before
 * returning the parsed result.
 */
package com.valdelor.book.pkg.domain.book

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ResourceUtils
import com.valdelor.book.pkg.data.http.wechat.WeChatReview
import com.valdelor.book.pkg.data.http.wechat.toNoteTable
import com.valdelor.book.pkg.data.http.wechat.toReviewTable

suspend fun WeChatUseCase.loadBookNoteLocal(bookId: String): WeChatReview {
    val params = HashMap<String, Any>()
    params["bookId"] = bookId
    params["listType"] = 11
    params["mine"] = 1
    params["listMode"] = 0

    val result = GsonUtils.fromJson(ResourceUtils.readAssets2String("BookNote_$bookId.json"), WeChatReview::class.java)
    val notes = result.reviews.filter {
        !it.review.note.isNullOrEmpty()
    }.map { item ->
        item.toNoteTable()
    }
    mNoteDao.insertAll(notes)

    // Entries with a note go to mNoteDao; only noteless entries of type 4 go to mReviewDao, so
    // other noteless types are dropped.
    val reviews = result.reviews.filter {
        it.review.note.isNullOrEmpty() && it.review.type == 4
    }.map { item ->
        item.toReviewTable()
    }
    mReviewDao.insertAll(reviews)

    LogUtils.i("notes = ${notes.size} reviews = ${reviews.size}")
    LogUtils.i("result = $result")
    return result
}
