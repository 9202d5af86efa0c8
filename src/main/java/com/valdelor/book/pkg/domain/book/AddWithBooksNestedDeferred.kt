/*
 * Same delegation as addWithBooksDeferred: calls getBookInfo passing books.size, never the list
 * itself.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.http.wechat.ReadBook

suspend fun WeChatUseCase.addWithBooksNestedDeferred(
    index: Int,
    book: ReadBook,
    books: List<ReadBook>,
    minBookPosition: Int
) = getBookInfo(index, book, books.size, minBookPosition)
