/*
 * Converts a parsed WeChatBook into a BookTable database row whose id IdGenerator derives from
 * bookId and the WE_CHAT source. JvmName fixes the Java facade class as WeChatBookKt, so Java
 * callers reach the extension as the static WeChatBookKt.toBookTable, passing the receiver first.
 */
@file:JvmName("WeChatBookKt")

package com.valdelor.book.pkg.data.http.wechat

import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.helper.IdGenerator

/**
 * position and chapterProgress are stored as given. An empty intro, translator or publisher on the
 * receiver falls back to readInfoBook, so an intro of "" with a readInfoBook.intro of "A" stores
 * "A". pubDate comes from TimeUtils.string2Millis on publishTime, and cover passes through
 * toClearCover.
 */
fun WeChatBook.toBookTable(
    time: Long,
    position: Int,
    chapterProgress: Int,
    readInfoBook: WeChatBook,
): BookTable {
    // Chapter-based progress: total and end chapter both take chapterSize, and the create and
    // update times are both the last read time.
    return BookTable(
        id = IdGenerator.generateId(bookId, BookSource.WE_CHAT),
        rawId = bookId,
        name = title,
        cover = cover.toClearCover(),
        author = author,
        intro = intro.ifEmpty { readInfoBook.intro },
        translator = translator.ifEmpty { readInfoBook.translator },
        publisher = publisher.ifEmpty { readInfoBook.publisher },
        pubDate = TimeUtils.string2Millis(publishTime),
        isbn = isbn,
        wordCount = totalWords,
        position = position,
        progressType = ProgressType.CHAPTER.ordinal,
        totalProgress = chapterSize,
        currentProgress = chapterProgress,
        startChapter = 0,
        endChapter = chapterSize,
        isArchived = false,
        primaryColor = 0,
        price = 0,
        isDeleted = false,
        createTime = time,
        updateTime = time,
        syncTime = 0L,
    )
}
