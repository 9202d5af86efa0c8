/*
 * Requests one book's notes from mService.bookNote with fixed flags listType 11, mine 1, listMode
 * 0.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.http.wechat.WeChatReview

suspend fun WeChatUseCase.loadBookNote(bookId: String): WeChatReview {
    val params = HashMap<String, Any>()
    params["bookId"] = bookId
    params["listType"] = 11
    params["mine"] = 1
    params["listMode"] = 0

    return mService.bookNote(params)
}
