/*
 * Turns each readInfo entry of a reading-info response into one ReadRecordTable for the WE_CHAT
 * source, all under the book id from bookInfo.
 */
@file:JvmName("WeChatReadInfoKt")

package com.valdelor.book.pkg.data.http.wechat

import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator

fun WeChatReadInfo.toReadRecords(): List<ReadRecordTable> {
    val bookId = IdGenerator.bookId(bookInfo.bookId, BookSource.WE_CHAT)
    return this.readDetail.readInfo.map {
        // Each entry carries only one date, so start, end, create and update times all equal
        // readDate in milliseconds, and duration is readTime. The record id is built from the
        // unscaled readDate and readTime.
        ReadRecordTable(
            bookUid = bookId,
            duration = it.readTime,
            remark = "",
            isCountdown = false,
            isFinished = false,
            startTime = it.readDate * 1000L,
            endTime = it.readDate * 1000L,
            startChapter = null,
            endChapter = null,
            startPosition = 0,
            endPosition = 0,
            id = IdGenerator.readRecordId(it.readDate, it.readTime, bookId),
            isDeleted = false,
            createTime = it.readDate * 1000L,
            updateTime = it.readDate * 1000L,
            syncTime = 0
        )
    }
}
