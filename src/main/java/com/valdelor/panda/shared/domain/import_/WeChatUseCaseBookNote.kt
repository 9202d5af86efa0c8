/*
 * Fetches a book's notebook reviews from the service, using the cookie.
 */
package com.valdelor.panda.shared.domain.import_

internal suspend fun WeChatUseCase.bookNoteBody(bookId: String, cookie: String) =
    service.getNotebookReviews(bookId, cookie)
