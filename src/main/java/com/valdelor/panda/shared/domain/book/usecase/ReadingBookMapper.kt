package com.valdelor.panda.shared.domain.book.usecase

import app.data.table.ReadingBookTable
import com.valdelor.panda.shared.domain.book.ReadingBook

/**
 * The reading_book row of a shelf entry; ReadingBook carries no read type, so the row takes the
 * column's default, 0.
 */
fun ReadingBook.toSyncBook(): ReadingBookTable = ReadingBookTable(
    position = position,
    readType = 0,
    id = id,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime,
)
