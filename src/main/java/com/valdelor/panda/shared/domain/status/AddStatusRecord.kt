/*
 * Builds one new status row for a book, saves it through the dao, and returns that same row
 * converted back to a ReadStatus. Creation and update are stamped with one current time, while the
 * status time comes from the caller.
 */
package com.valdelor.panda.shared.domain.status

import app.data.table.ReadStatusTable
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * Stored by the status's type, the value that toReadStatus reads back (NEXT_TIME's ordinal is
 * ADD's type).
 */
internal suspend fun ReadStatusUseCase.addStatusRecord(
    bookId: String,
    status: ReadStatus.Status,
    time: Long,
    number: Int,
    remark: String
): ReadStatus {
    val currentTimeMillis = TimeUtils.currentTimeMillis()
    // Each call gets a fresh random id, is not deleted, and starts with syncTime 0.
    val entity = ReadStatusTable(
        bookUid = bookId,
        status = status.type,
        time = time,
        number = number,
        remark = remark,
        id = IdUtils.randomId(),
        isDeleted = false,
        createTime = currentTimeMillis,
        updateTime = currentTimeMillis,
        syncTime = 0,
    )

    dao.saveStatus(entity)
    return entity.toReadStatus()
}
