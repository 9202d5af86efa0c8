package com.valdelor.book.pkg.data.db.mapper

import com.blankj.utilcode.util.TimeUtils
import com.valdelor.book.pkg.data.db.relation.BookWithLastReadRecord
import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.panda.shared.domain.types.ProgressType

fun BookTable.toDomain() = Book(
    id = id,
    rawId = rawId,
    name = name,
    cover = cover,
    author = author,
    authorIntro = authorIntro,
    summary = intro,
    translator = translator,
    publisher = publisher,
    pubDate = pubDate,
    isbn = isbn,
    wordCount = wordCount,
    position = position,
    progressType = ProgressType.values()[progressType],
    totalProgress = totalProgress,
    currentProgress = currentProgress,
    startChapter = startChapter,
    endChapter = endChapter,
    primaryColor = primaryColor,
    isArchived = isArchived,
    price = price,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

/**
 * Only the book half is mapped, so the last-read record does not reach the returned Book.
 */
fun BookWithLastReadRecord.toDomain() = book.toDomain()

/**
 * Whatever the Book holds, isDeleted is written as false and syncTime as 0L; createTime and
 * updateTime are copied as given.
 */
fun Book.toAdd() = BookTable(
    id = id,
    rawId = rawId,
    name = name,
    cover = cover,
    author = author,
    authorIntro = authorIntro,
    intro = summary,
    translator = translator,
    publisher = publisher,
    pubDate = pubDate,
    isbn = isbn,
    wordCount = wordCount,
    position = position,
    progressType = progressType.ordinal,
    totalProgress = totalProgress,
    currentProgress = currentProgress,
    startChapter = startChapter,
    endChapter = endChapter,
    primaryColor = primaryColor,
    isArchived = isArchived,
    price = price,
    isDeleted = false,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = 0L
)

/**
 * With the default delete = false an update clears isDeleted even if the Book had it set; passing
 * true turns the same call into a soft delete that keeps the row.
 */
fun Book.toUpdate(delete: Boolean = false) = BookTable(
    id = id,
    rawId = rawId,
    name = name,
    cover = cover,
    author = author,
    authorIntro = authorIntro,
    intro = summary,
    translator = translator,
    publisher = publisher,
    pubDate = pubDate,
    isbn = isbn,
    wordCount = wordCount,
    position = position,
    progressType = progressType.ordinal,
    totalProgress = totalProgress,
    currentProgress = currentProgress,
    startChapter = startChapter,
    endChapter = endChapter,
    primaryColor = primaryColor,
    isArchived = isArchived,
    price = price,
    createTime = createTime,
    updateTime = TimeUtils.getNowMills(),
    isDeleted = delete,
    syncTime = 0L
)
