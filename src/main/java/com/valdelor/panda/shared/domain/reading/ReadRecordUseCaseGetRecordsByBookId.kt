/*
 * Loads a book's reading records together with the chapter rows for their start and end points,
 * and maps each result into a domain record. Chapter ids come from the record's own columns, while
 * the chapter objects come from the joined rows and stay null when a joined chapter is absent. No
 * book object is attached to these records.
 */
package com.valdelor.panda.shared.domain.reading

import com.valdelor.panda.shared.domain.types.ProgressType
import mapper.toChapter

internal suspend fun ReadRecordUseCase.getRecordsByBookIdBody(bookId: String): List<ReadRecord> =
    readRecordDao.getReadRecordsByBook(bookId).map {
        val readRecord = it.readRecord
        // Progress type -1 maps to null, and any other value selects ProgressType entries by
        // ordinal, the reverse of how the add and update functions store it.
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
            startChapter = it.startChapter?.toChapter(),
            endChapter = it.endChapter?.toChapter(),
            startProgress = readRecord.startPosition,
            endProgress = readRecord.endPosition,
            // -1 is stored when the record has no progress type
            progressType = if (readRecord.progressType == -1) null else ProgressType.entries[readRecord.progressType],
            isDeleted = readRecord.isDeleted,
            createTime = readRecord.createTime,
            updateTime = readRecord.updateTime,
            syncTime = readRecord.syncTime,
        )
    }.toList()
