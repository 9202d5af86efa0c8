/*
 * Fetches status rows for several book ids in one dao call and converts each row.
 */
package com.valdelor.panda.shared.domain.status

internal suspend fun ReadStatusUseCase.loadReadStatusesForBooks(bookIds: List<String>): List<ReadStatus> {
    return dao.loadReadStatusesForBooks(bookIds).map { it.toReadStatus() }.toList()
}
