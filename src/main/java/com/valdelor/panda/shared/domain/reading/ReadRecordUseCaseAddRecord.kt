/*
 * Builds a new reading record from the given values, inserts it through the DAO and returns the
 * stored row as a domain record. Each new row gets a random id, starts as neither countdown nor
 * finished nor deleted, and has a sync time of 0.
 */
package com.valdelor.panda.shared.domain.reading

import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.helper.IdUtils
import com.valdelor.panda.shared.helper.TimeUtils
import helper.to
import app.data.table.ReadRecordTable

internal suspend fun ReadRecordUseCase.addRecordBody(
    bookId: String,
    duration: Long,
    remark: String,
    startTime: Long,
    endTime: Long,
    fuzzyDate: Long,
    startChapter: String?,
    endChapter: String?,
    startPosition: Int,
    endPosition: Int,
    progressType: ProgressType?,
): ReadRecord {
    val now = TimeUtils.currentTimeMillis()
    val id = IdUtils.randomId()
    // Creation and update time share one timestamp, and a null progress type is stored as -1,
    // which the readers below turn back into null.
    val table = ReadRecordTable(
        bookUid = bookId,
        duration = duration,
        remark = remark,
        isCountdown = false,
        isFinished = false,
        startTime = startTime,
        endTime = endTime,
        fuzzyDate = fuzzyDate,
        startChapter = startChapter,
        endChapter = endChapter,
        startPosition = startPosition,
        endPosition = endPosition,
        progressType = progressType?.ordinal ?: -1,
        id = id,
        isDeleted = false,
        createTime = now,
        updateTime = now,
        syncTime = 0L,
    )
    readRecordDao.insertRecord(table)
    return table.to()
}
