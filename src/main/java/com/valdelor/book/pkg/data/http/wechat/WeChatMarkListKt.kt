/*
 * Converts a mark list into NoteTable rows for the WE_CHAT source. Each mark's chapter is looked
 * up by chapterUid in the response's own chapter list.
 */
@file:JvmName("WeChatMarkListKt")

package com.valdelor.book.pkg.data.http.wechat

import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.domain.source.BookSource
import com.valdelor.book.pkg.helper.IdGenerator

fun WeChatMarkList.toNoteTables(): List<NoteTable> {
    // If two chapters share a chapterUid, associateBy keeps the last one.
    val chapterMap = chapters.associateBy { it.chapterUid }
    return markList.map { mark ->
        // a mark only gets a chapter id when its chapter is known
        val (bookId, noteId, chapterId) = if (chapterMap.containsKey(mark.chapterUid)) {
            // The containsKey check above guarantees that this non-null assertion holds.
            val chapter = chapterMap[mark.chapterUid]!!
            Triple(
                IdGenerator.bookId(mark.bookId, BookSource.WE_CHAT),
                IdGenerator.noteId(mark.bookmarkId, mark.bookId, BookSource.WE_CHAT),
                IdGenerator.chapterId(
                    chapter.chapterIdx.toString(),
                    mark.bookId,
                    BookSource.WE_CHAT
                )
            )
        } else {
            Triple(IdGenerator.bookId(mark.bookId, BookSource.WE_CHAT), IdGenerator.noteId(mark.bookmarkId, mark.bookId, BookSource.WE_CHAT), null)
        }
        // createTime arrives in seconds and is stored in milliseconds, so 1600000000 becomes
        // 1600000000000. The mark text becomes the note, and the thought stays empty.
        NoteTable(
            bookUid = bookId,
            chapterUid = chapterId,
            note = mark.markText,
            thought = "",
            isFavorite = false,
            id = noteId,
            isDeleted = false,
            createTime = mark.createTime * 1000L,
            updateTime = mark.createTime * 1000L,
            syncTime = 0L
        )
    }
}
