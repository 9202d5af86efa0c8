/*
 * Writes a changed domain record back through the DAO and returns the written row as a domain
 * record. Every field is copied from the given record except updateTime, which is set to the
 * current time, so createTime and syncTime keep whatever the caller passed in.
 */
package com.valdelor.panda.shared.domain.reading

import com.valdelor.panda.shared.helper.TimeUtils
import helper.to
import app.data.table.ReadRecordTable

internal suspend fun ReadRecordUseCase.updateRecordBody(record: ReadRecord): ReadRecord {
    val now = TimeUtils.currentTimeMillis()
    // As on insert, a null progress type is stored as -1.
    val table = ReadRecordTable(
        id = record.id,
        bookUid = record.bookUid,
        duration = record.duration,
        remark = record.remark,
        isCountdown = record.isCountdown,
        isFinished = record.isFinished,
        startTime = record.startTime,
        endTime = record.endTime,
        fuzzyDate = record.fuzzyDate,
        startChapter = record.startChapterId,
        endChapter = record.endChapterId,
        startPosition = record.startProgress,
        endPosition = record.endProgress,
        progressType = record.progressType?.ordinal ?: -1,
        isDeleted = record.isDeleted,
        createTime = record.createTime,
        updateTime = now,
        syncTime = record.syncTime,
    )
    readRecordDao.updateRecord(table)
    return table.to()
}
