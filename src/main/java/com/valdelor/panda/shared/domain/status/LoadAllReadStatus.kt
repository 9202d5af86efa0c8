/*
 * Loads every status row from the dao and converts each row to a ReadStatus.
 */
package com.valdelor.panda.shared.domain.status

internal suspend fun ReadStatusUseCase.loadAllReadStatus(): List<ReadStatus> {
    val allLatestEntity = dao.loadAllStatuses()
    return allLatestEntity.map { it.toReadStatus() }.toList()
}
