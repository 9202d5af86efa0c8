@file:JvmName("WeChatReadInfoKt")

package com.valdelor.book.pkg.data.http.wechat

import com.valdelor.book.pkg.data.db.table.ReadRecordTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator

/**
 * One record per readInfo entry; readDate is seconds, so 5 becomes 5000 ms.
 */
fun WeChatReadInfo.toReadRecords(): List<ReadRecordTable> {
    val bookId = IdGenerator.bookId(bookInfo.bookId, BookSource.WE_CHAT)
    return this.readDetail.readInfo.map {
        // Start, record, create and update times all take the same readDate value.
        ReadRecordTable(
            bookId = bookId,
            dayTime = it.readTime,
            content = "",
            isSync = false,
            isFinish = false,
            startTimestamp = it.readDate * 1000L,
            recordTimestamp = it.readDate * 1000L,
            openBook = null,
            book = null,
            startPage = 0,
            endPage = 0,
            recordId = IdGenerator.readRecordId(it.readDate, it.readTime, bookId),
            isPublic = false,
            createTime = it.readDate * 1000L,
            updateTime = it.readDate * 1000L,
            fetchTime = 0
        )
    }
}
