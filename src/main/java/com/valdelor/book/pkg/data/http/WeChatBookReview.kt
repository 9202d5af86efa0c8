/*
 * Review-list query fields; defaults match selfBookReview's fixed listType and mine.
 */
package com.valdelor.book.pkg.data.http

data class WeChatBookReview(val bookId: String, val listType: Int = 11, val mine: Int = 1, val listMode: Int = 0)
