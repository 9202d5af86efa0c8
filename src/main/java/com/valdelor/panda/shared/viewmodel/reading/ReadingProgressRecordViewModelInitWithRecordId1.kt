/*
 * Restores a saved reading record: it loads the book's chapters, resolves the record's end
 * chapter, then fills the time, remark, start and end progress and every per-type range field from
 * the record and its book. mIsFinished is set before the book lookup, so it stays true even if no
 * book is found.
 */
package com.valdelor.panda.shared.viewmodel.reading

import com.valdelor.panda.shared.helper.ContentChecks

private suspend fun ReadingProgressRecordViewModel.initWithRecordId(recordId: String) {
    // 在读取具体章节前，先获取章节列表
    val record = readRecordUseCase.getRecordById(recordId) ?: return
    bookId = record.bookUid
    initChapters()
    val localChapters = mChapters.value

    val chaptersMap = localChapters.associateBy { it.id }
    // Prefer lookup by endChapterId, fall back to matching the end position.
    val endChapter = if (!record.endChapterId.isNullOrEmpty()) {
        chaptersMap[record.endChapterId]
    } else {
        null
    } ?: chaptersMap.values.find { it.position == record.endProgress }

    // The copy carries the resolved chapter and leaves the fetched record untouched.
    val finalRecord = record.copy(endChapter = endChapter)

    mIsFinished.value = true
    bookId = finalRecord.bookUid
    val book = findBook(bookId)
    if (book != null) {
        mBook.value = book
        mReadRecord = finalRecord
        val progressType = book.progressType
        mReadTime.value = finalRecord.startTime
        mRemark.value = finalRecord.remark

        mStartProgress.value = finalRecord.getProgressStart(progressType)
        mEndProgress.value = finalRecord.getProgressEnd(progressType)

        // 初始化各进度类型的状态
        mStartChapter = finalRecord.startChapter
        mEndChapter = finalRecord.endChapter
        // The page and percent pairs both take the raw record progress, whatever the progressType
        // is.
        mStartPage = finalRecord.startProgress
        mEndPage = finalRecord.endProgress
        mStartPercent = finalRecord.startProgress
        mEndPercent = finalRecord.endProgress

        ContentChecks.validateContent("initWithRecord: $progressType mStartProgress: ${mStartProgress.value} mEndProgress: ${mEndProgress.value}")

        setProgressText()
    }
}
