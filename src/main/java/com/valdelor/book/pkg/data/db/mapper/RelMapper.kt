/*
 * Converts note-tag, book-tag and book-list link rows to and from their domain relations, turning
 * a null isDeleted into true on write.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.table.tag.BookListTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.domain.rel.BookListRel
import com.valdelor.book.pkg.domain.rel.BookTagRel
import com.valdelor.book.pkg.domain.rel.NoteTagRel
import com.valdelor.book.pkg.helper.TimeHelper

fun NoteTagTable.toDomain() = NoteTagRel(noteId, tagId, position, isDeleted, createTime, updateTime, syncTime)

fun NoteTagRel.toTable() = NoteTagTable(noteId, tagId, position, isDeleted!=false, createTime, updateTime, syncTime)

fun BookTagTable.toDomain() = BookTagRel(bookId, tagId, position, isDeleted, createTime, updateTime, syncTime)

fun BookTagRel.toTable() = BookTagTable(bookId, tagId, position, isDeleted!=false, createTime, updateTime, syncTime)

fun BookListTable.toDomain() = BookListRel(bookId= bookId, tagId = tagId, position = position, recommend = recommend,
    isDeleted = isDeleted, createTime = createTime, updateTime = updateTime, syncTime = syncTime)

/**
 * Arguments are positional, so they must follow BookListTable's parameter order, with recommend
 * before position. Passing needUpdateTime = false keeps the existing updateTime; the default
 * stamps the current clock.
 */
fun BookListRel.toUpdate(needUpdateTime: Boolean = true)
    = BookListTable(bookId, tagId, recommend, position, isDeleted!=false, createTime,
        if (!needUpdateTime) updateTime else TimeHelper.clock.now(), syncTime)
