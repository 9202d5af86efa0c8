package com.valdelor.panda.shared.domain.status

import app.data.table.ReadStatusTable
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils

/**
 * Stored by enum ordinal, so reordering Status constants changes what saved rows mean.
 */
internal suspend fun ReadStatusUseCase.addStatusRecord(
    bookId: String,
    status: ReadStatus.Status,
    time: Long,
    number: Int,
    remark: String
): ReadStatus {
    // One clock reading, so a new record's createTime equals its updateTime.
    val currentTimeMillis = TimeUtils.currentTimeMillis()
    val entity = ReadStatusTable(
        bookUid = bookId,
        status = status.ordinal,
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
