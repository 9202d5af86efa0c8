/*
 * Fetches a book's information from the service by its id.
 */
package com.valdelor.panda.shared.domain.import_

internal suspend fun WeChatUseCase.bookInfoBody(bookId: String) = service.bookInfo(bookId)
