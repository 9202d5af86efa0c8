/*
 * Delegates to getBookInfo with index, book, minBookPosition and just the count of books.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.http.wechat.ReadBook

suspend fun WeChatUseCase.addWithBooksDeferred(
    index: Int,
    book: ReadBook,
    books: List<ReadBook>,
    minBookPosition: Int
) = getBookInfo(index, book, books.size, minBookPosition)
