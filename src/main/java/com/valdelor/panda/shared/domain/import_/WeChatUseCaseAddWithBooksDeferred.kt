/*
 * Fetches one book's details by list index, passing book count and index for positioning.
 */
package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.data.entity.wechat.NoteInfo

internal suspend fun WeChatUseCase.addWithBooksDeferredBody(
    books: List<NoteInfo>,
    index: Int,
    bookCount: Int,
    minBookPosition: Int,
    cookie: String
): BookInfo? {
    return getBookInfoBody(books[index], cookie, minBookPosition, bookCount, index)
}
