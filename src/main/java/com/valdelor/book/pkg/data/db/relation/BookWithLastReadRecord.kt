/*
 * Room result row combining a book's embedded columns with a nullable last_read_time column from
 * the query.
 */
package com.valdelor.book.pkg.data.db.relation

import androidx.room.ColumnInfo
import androidx.room.Embedded

import com.valdelor.book.pkg.data.db.table.BookTable

data class BookWithLastReadRecord(
    @Embedded val book: BookTable,
    @ColumnInfo(name = "last_read_time") val lastReadTime: Long?
)
