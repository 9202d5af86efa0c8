/*
 * Loads one book's status rows from the dao, in the dao's order, as ReadStatus values.
 */
package com.valdelor.panda.shared.domain.status

internal suspend fun ReadStatusUseCase.loadReadStatusesForBook(bookId: String): List<ReadStatus> {
    val loadStatuses = dao.loadStatuses(bookId)
    return loadStatuses.map { it.toReadStatus() }.toList()
}
