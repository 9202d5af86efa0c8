/*
 * Maps chapter rows to domain Chapter and back, copying isDeleted and syncTime through unchanged.
 * toUpdate refreshes updateTime from TimeHelper, while toAdd keeps the Chapter's own timestamps.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.book.pkg.helper.TimeHelper

fun ChapterTable.toDomain() = Chapter(
    id = id,
    bookUid = bookUid,
    level = level,
    title = title,
    position = position,
    wordCount = wordCount,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

fun Chapter.toUpdate() = ChapterTable(
    id = id,
    bookUid = bookUid,
    level = level,
    title = title,
    position = position,
    wordCount = wordCount,
    createTime = createTime,
    updateTime = TimeHelper.currentTimeMillis(),
    isDeleted = isDeleted,
    syncTime = syncTime
)

/**
 * The row's bookUid comes from the bookId argument, not from the Chapter's own bookUid, so
 * chapters can be attached to a given book on insert.
 */
fun Chapter.toAdd(bookId: String) = ChapterTable(
    id = id,
    bookUid = bookId,
    level = level,
    title = title,
    position = position,
    wordCount = wordCount,
    createTime = createTime,
    updateTime = updateTime,
    isDeleted = isDeleted,
    syncTime = syncTime
)
