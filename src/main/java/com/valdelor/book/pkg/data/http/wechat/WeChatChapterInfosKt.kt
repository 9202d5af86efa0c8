/*
 * Turns a chapter-info response into ChapterTable rows for the WE_CHAT source, using only the
 * first data entry. Every row shares one book id and one creation timestamp taken before mapping,
 * and each chapter's id is built from its chapterIdx and that generated book id.
 */
@file:JvmName("WeChatChapterInfosKt")

package com.valdelor.book.pkg.data.http.wechat

import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator
import com.valdelor.book.pkg.helper.TimeHelper

fun WeChatChapterInfos.toChapters(): List<ChapterTable> {
    // An empty response returns no rows instead of failing on data[0].
    if (this.data.isEmpty()) return emptyList()
    val dataZero = this.data[0]
    val bookId = IdGenerator.bookId(dataZero.bookId, BookSource.WE_CHAT)
    val now = TimeHelper.nowMillis()
    return dataZero.chapters.map {
        ChapterTable(
            bookUid = bookId,
            // a level of 0 is treated as top level
            level = if (it.level == 0) 1 else it.level,
            title = it.title,
            position = it.chapterIdx,
            wordCount = it.wordCount,
            id = IdGenerator.chapterId(
                it.chapterIdx.toString(),
                bookId,
                BookSource.WE_CHAT
            ),
            isDeleted = false,
            createTime = now,
            updateTime = now,
            syncTime = 0
        )
    }
}
