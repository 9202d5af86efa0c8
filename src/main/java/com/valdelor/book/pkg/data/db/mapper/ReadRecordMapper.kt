/*
 * Converts reading-session records between their database rows and the ReadRecord domain model.
 * Three readers build a ReadRecord from a plain row, from a row joined with its start and end
 * chapters, or from a row joined with its book. The single writer turns a ReadRecord back into a
 * row and stamps updateTime with the current clock.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.relation.ReadRecordWithBook
import com.valdelor.book.pkg.data.db.relation.ReadRecordWithChapter
import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.domain.reading.ReadRecord
import com.valdelor.book.pkg.helper.TimeHelper

/**
 * Column names differ from the domain names: startChapter and endChapter become the chapter ids,
 * and startPosition and endPosition become the progress values.
 */
fun ReadRecordTable.toDomain(): ReadRecord {
    return ReadRecord(id = id, bookUid = bookUid, duration = duration, remark = remark,
        isCountdown = isCountdown, isFinished = isFinished, startTime = startTime, endTime = endTime, fuzzyDate = fuzzyDate,
        startChapterId = startChapter, endChapterId = endChapter, startProgress = startPosition, endProgress = endPosition,
        isDeleted = isDeleted, createTime = createTime, updateTime = updateTime, syncTime = syncTime)
}

/**
 * Also maps the joined chapter objects alongside their ids; either chapter may be null, and a null
 * chapter stays null instead of failing.
 */
fun ReadRecordWithChapter.toDomain(): ReadRecord {
    return ReadRecord(id = readRecord.id, bookUid = readRecord.bookUid, duration = readRecord.duration, remark = readRecord.remark,
    isCountdown = readRecord.isCountdown, isFinished = readRecord.isFinished, startTime = readRecord.startTime, endTime = readRecord.endTime,
        fuzzyDate = readRecord.fuzzyDate,
        startChapterId = readRecord.startChapter,
        endChapterId = readRecord.endChapter,
        startChapter = startChapter?.toDomain() ,
        endChapter = endChapter?.toDomain(),
        startProgress = readRecord.startPosition,
        endProgress = readRecord.endPosition,
        isDeleted = readRecord.isDeleted,
        createTime = readRecord.createTime,
        updateTime = readRecord.updateTime,
        syncTime = readRecord.syncTime)
}

/**
 * Maps the joined book, which is non-null here, but passes only the chapter ids and no chapter
 * objects.
 */
fun ReadRecordWithBook.toDomain(): ReadRecord {
    return ReadRecord(id = readRecord.id, bookUid = readRecord.bookUid, duration = readRecord.duration, remark = readRecord.remark,
        isCountdown = readRecord.isCountdown, isFinished = readRecord.isFinished, startTime = readRecord.startTime, endTime = readRecord.endTime, fuzzyDate = readRecord.fuzzyDate,
        startChapterId = readRecord.startChapter, endChapterId = readRecord.endChapter, startProgress = readRecord.startPosition, endProgress = readRecord.endPosition,
        isDeleted = readRecord.isDeleted, createTime = readRecord.createTime, updateTime = readRecord.updateTime, syncTime = readRecord.syncTime, book = book.toDomain())
}

/**
 * Nullable flags are compared against false, so null becomes true: a null isCountdown, isFinished
 * or isDeleted is stored as true. updateTime is replaced with the current clock, while createTime
 * and syncTime are copied unchanged.
 */
fun ReadRecord.toUpdateTable(): ReadRecordTable {
    return ReadRecordTable(bookUid = bookUid, duration = duration, remark = remark, isCountdown = isCountdown!=false,
        isFinished = isFinished!=false, startTime = startTime, endTime = endTime, fuzzyDate = fuzzyDate,
        startChapter = startChapterId, endChapter = endChapterId, startPosition = startProgress, endPosition = endProgress,
        id = id, isDeleted = isDeleted!=false, createTime = createTime, updateTime = TimeHelper.clock.now(), syncTime = syncTime)
}
