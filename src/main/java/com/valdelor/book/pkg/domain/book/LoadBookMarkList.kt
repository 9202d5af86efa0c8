/*
 * Builds a one-entry map holding bookId and returns mService.bookMarkList for it.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.http.wechat.WeChatMarkList

suspend fun WeChatUseCase.loadBookMarkList(bookId: String): WeChatMarkList {
    val params = HashMap<String, Any>()
    params["bookId"] = bookId
    return mService.bookMarkList(params)
}
