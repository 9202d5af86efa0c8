/*
 * Requests reading info for one book from mService.bookReadInfo, sending bookId with several fixed
 * flags.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.http.wechat.WeChatReadInfo

suspend fun WeChatUseCase.loadBookReadInfo(
    bookId: String
): WeChatReadInfo {
    val params = HashMap<String, Any>()
    // All flags below are the integer 1, not booleans.
    params["noteCount"] = 1
    params["readingDetail"] = 1
    params["finishedBookIndex"] = 1
    params["readingBookCount"] = 1
    params["finishedBookCount"] = 1
    params["finishedDate"] = 1
    params["bookId"] = bookId

    return mService.bookReadInfo(params)
}
