/*
 * Converts the dao's newest row for a book, or returns null when there is none.
 */
package com.valdelor.panda.shared.domain.status

internal suspend fun ReadStatusUseCase.loadNewestReadStatus(bookId: String): ReadStatus? {
    return dao.loadNewestStatus(bookId)?.toReadStatus()
}
