/*
 * Saves edits to an existing ReadStatus by mapping it back to a ReadStatusTable row for
 * dao.updateStatus.
 */
package com.valdelor.panda.shared.domain.status

import app.data.table.ReadStatusTable
import com.valdelor.panda.shared.helper.TimeUtils

internal suspend fun ReadStatusUseCase.writeStatusUpdate(status: ReadStatus) {
    // Every field, including id, createTime and syncTime, is copied unchanged from the status.
    // Only updateTime is set to the current time.
    dao.updateStatus(
        ReadStatusTable(
            bookUid = status.bookUid,
            status = status.status.type,
            time = status.time,
            number = status.number,
            remark = status.remark,
            id = status.id,
            isDeleted = status.isDeleted,
            createTime = status.createTime,
            updateTime = TimeUtils.currentTimeMillis(),
            syncTime = status.syncTime
        )
    )
}
