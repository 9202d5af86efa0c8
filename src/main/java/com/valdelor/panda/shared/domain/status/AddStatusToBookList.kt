/*
 * Adds the same status, number and remark to every given book id, building one row per id and
 * saving all of them in a single saveStatuses call.
 */
package com.valdelor.panda.shared.domain.status

import app.data.table.ReadStatusTable
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils

internal suspend fun ReadStatusUseCase.addStatusToBookList(
    bookIds: List<String>,
    status: ReadStatus.Status,
    number: Int,
    remark: String
) {
    // The clock is read once, so every row shares the same time, createTime and updateTime. The
    // caller cannot choose the status time here.
    val currentTimeMillis = TimeUtils.currentTimeMillis()
    val entities = bookIds.map { id ->
        ReadStatusTable(
            bookUid = id,
            status = status.type,
            time = currentTimeMillis,
            number = number,
            remark = remark,
            id = IdUtils.randomId(),
            isDeleted = false,
            createTime = currentTimeMillis,
            updateTime = currentTimeMillis,
            syncTime = 0,
        )
    }

    dao.saveStatuses(entities)
}
