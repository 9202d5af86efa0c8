/*
 * Fetches a book's read info from the service, using the cookie.
 */
package com.valdelor.panda.shared.domain.import_

internal suspend fun WeChatUseCase.bookReadInfoBody(bookId: String, cookie: String) =
    service.bookReadInfo(bookId, cookie)
