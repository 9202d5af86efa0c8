/*
 * Fetches chapter info for a single book from mService.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.http.wechat.WeChatChapterInfos

suspend fun WeChatUseCase.loadBookChapter(bookId: String): WeChatChapterInfos {
    val params = HashMap<String, Any>()
    // Key bookIds takes a list, so the lone id is wrapped.
    params["bookIds"] = listOf(bookId)
    return mService.chapterInfo(params)
}
