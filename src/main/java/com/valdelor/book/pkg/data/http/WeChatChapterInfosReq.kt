/*
 * Request body naming the books whose chapter data is wanted.
 */
package com.valdelor.book.pkg.data.http

data class WeChatChapterInfosReq(val bookIds: List<String>)
