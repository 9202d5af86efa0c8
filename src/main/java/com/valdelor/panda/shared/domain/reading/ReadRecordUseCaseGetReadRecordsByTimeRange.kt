/*
 * Runs two DAO queries over the same time range and returns the union of their rows as domain
 * records.
 */
package com.valdelor.panda.shared.domain.reading

import helper.to
import app.data.table.ReadRecordTable

internal suspend fun ReadRecordUseCase.getReadRecordsByTimeRangeBody(startTime: Long, endTime: Long): List<ReadRecord> {
    // Records matched by either time query, each kept once
    val records = mutableSetOf<ReadRecordTable>()

    val byStartTime = readRecordDao.getReadRecordsByStartTime(startTime, endTime)

    val byEndTime = readRecordDao.getReadRecordsByEndTime(startTime, endTime)

    records.addAll(byStartTime)
    records.addAll(byEndTime)

    // The set keeps insertion order, so rows from the start-time query come first, followed by
    // rows found only by the end-time query.
    return records.map { it.to() }.toList()
}
