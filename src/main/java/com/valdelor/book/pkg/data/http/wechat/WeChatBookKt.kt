@file:JvmName("WeChatBookKt")

package com.valdelor.book.pkg.data.http.wechat

import com.blankj.utilcode.util.h0_2
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.book.pkg.helper.IdGenerator

/**
 * An empty intro, translator or publisher falls back to the value from readInfoBook. Other fields
 * never fall back.
 */
fun WeChatBook.toBookTable(
    time: Long,
    position: Int,
    chapterProgress: Int,
    readInfoBook: WeChatBook,
): BookTable {
    // Chapter-based progress: total and availableVersions both take chapterSize. categoryId stores
    // the isbn, and both read times start at the same time.
    return BookTable(
        id = "",
        bookId = IdGenerator.generateId(bookId, BookSource.WE_CHAT),
        name = title,
        cover = cover.toClearCover(),
        author = author,
        subtitle = "",
        summary = intro.ifEmpty { readInfoBook.intro },
        translator = translator.ifEmpty { readInfoBook.translator },
        publisher = publisher.ifEmpty { readInfoBook.publisher },
        publishTime = h0_2.i(publishTime),
        categoryId = isbn,
        totalWords = totalWords,
        readProgress = position,
        progressType = ProgressType.CHAPTER.ordinal,
        total = chapterSize,
        progress = chapterProgress,
        currentVersion = 1,
        availableVersions = chapterSize,
        isFinished = false,
        rating = 0,
        readStatus = 0,
        isDeleted = false,
        firstReadTime = time,
        lastReadTime = time,
        finishTime = 0L,
    )
}
