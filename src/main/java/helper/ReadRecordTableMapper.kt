package helper

import app.data.table.ReadRecordTable
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.types.ProgressType

/**
 * Maps a stored row to a ReadRecord without its book or chapter objects. A progressType of -1 means
 * the record has none; any other value is a ProgressType ordinal.
 */
fun ReadRecordTable.to(): ReadRecord = ReadRecord(
    id = id,
    bookUid = bookUid,
    duration = duration,
    remark = remark,
    isCountdown = isCountdown,
    isFinished = isFinished,
    startTime = startTime,
    endTime = endTime,
    fuzzyDate = fuzzyDate,
    startChapterId = startChapter,
    endChapterId = endChapter,
    startProgress = startPosition,
    endProgress = endPosition,
    progressType = if (progressType == -1) null else ProgressType.entries[progressType],
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)
