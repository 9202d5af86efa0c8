package com.valdelor.book.pkg.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ReadRecordTable

/**
 * 阅读记录与其对应书籍
 */
data class ReadRecordWithBook(
    @Embedded val readRecord: ReadRecordTable,
    @Relation(
        parentColumn = "book_uid",
        entityColumn = "id"
    )
    val book: BookTable,
)
