/*
 * Loads every reading record joined with its book and copies each pair by hand into a domain
 * record that carries the converted book. Chapter ids come from the stored chapter columns, and
 * start and end progress come from the stored positions.
 */
package com.valdelor.panda.shared.domain.reading

import mapper.toBook
import com.valdelor.panda.shared.domain.types.ProgressType

internal suspend fun ReadRecordUseCase.getAllRecordsWithBookBody(): List<ReadRecord> =
    readRecordDao.getAllRecordsWithBook().map {
        val readRecord = it.readRecord
        val bookEntity = it.book
        // Any progress type other than -1 is used as an index into ProgressType entries, so a
        // stored 0 gives the first entry; an index past the last entry throws.
        ReadRecord(
            id = readRecord.id,
            bookUid = readRecord.bookUid,
            duration = readRecord.duration,
            remark = readRecord.remark,
            isCountdown = readRecord.isCountdown,
            isFinished = readRecord.isFinished,
            startTime = readRecord.startTime,
            endTime = readRecord.endTime,
            fuzzyDate = readRecord.fuzzyDate,
            startChapterId = readRecord.startChapter,
            endChapterId = readRecord.endChapter,
            startProgress = readRecord.startPosition,
            endProgress = readRecord.endPosition,
            // -1 is stored when the record has no progress type
            progressType = if (readRecord.progressType == -1) null else ProgressType.entries[readRecord.progressType],
            book = bookEntity.toBook(),
            isDeleted = readRecord.isDeleted,
            createTime = readRecord.createTime,
            updateTime = readRecord.updateTime,
            syncTime = readRecord.syncTime,
        )
    }.toList()
