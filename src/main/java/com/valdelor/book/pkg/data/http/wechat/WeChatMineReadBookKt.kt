/*
 * Converts a read-book entry into reading-status rows. It always produces a READING status at the
 * start time, and adds a FINISHED status at the finish time when markStatus is 4. Times are
 * converted from seconds to milliseconds. Each status id is built from the start time, a status
 * option and the raw book id.
 */
@file:JvmName("WeChatMineReadBookKt")

package com.valdelor.book.pkg.data.http.wechat

import com.valdelor.book.pkg.data.db.table.ReadStatusTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.book.pkg.helper.IdGenerator

fun ReadBook.toReadStatus(): List<ReadStatusTable> {
    // seconds to milliseconds
    val statusBegin = startReadingTime * 1000
    val beginStatus = ReadStatusTable(
        bookUid = IdGenerator.bookId(bookId, BookSource.WE_CHAT),
        status = ReadStatus.Status.READING.ordinal,
        time = statusBegin,
        number = 1,
        remark = "",
        id = IdGenerator.readStatusId(
            timestamp = statusBegin,
            statusOption = 0,
            bookId = bookId
        ),
        isDeleted = false,
        createTime = statusBegin,
        updateTime = statusBegin,
        syncTime = 0L
    )
    // markStatus 4 adds a finished status
    if (markStatus != 4) return listOf(beginStatus)
    // Only reached when markStatus is 4.
    val statusFinish = finishTime * 1000L
    // The id passes the finish time as statusOption, while the start row passes 0. The two rows
    // are therefore built from different id inputs unless the finish time is 0.
    val finishStatus = ReadStatusTable(
        bookUid = IdGenerator.bookId(bookId, BookSource.WE_CHAT),
        status = ReadStatus.Status.FINISHED.ordinal,
        time = statusFinish,
        number = 1,
        remark = "",
        id = IdGenerator.readStatusId(
            timestamp = statusBegin,
            statusOption = statusFinish,
            bookId = bookId
        ),
        isDeleted = false,
        createTime = statusFinish,
        updateTime = statusFinish,
        syncTime = 0L
    )
    return listOf(beginStatus, finishStatus)
}
