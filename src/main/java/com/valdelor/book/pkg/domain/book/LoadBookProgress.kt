/*
 * Wraps bookId in a parameter map and returns mService.bookProgress's response for that book.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.http.wechat.WeChatBookProgress

suspend fun WeChatUseCase.loadBookProgress(bookId: String): WeChatBookProgress {
    val params = HashMap<String, Any>()
    params["bookId"] = bookId
    return mService.bookProgress(params)
}
