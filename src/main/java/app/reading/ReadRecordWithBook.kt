/*
 * Room loads a read record together with the BookTable row whose id matches the record's book_uid
 * column.
 */
package app.reading

import androidx.room.Embedded
import androidx.room.Relation

import app.data.table.BookTable
import app.data.table.ReadRecordTable

data class ReadRecordWithBook(
    @Embedded
    val readRecord: ReadRecordTable,
    @Relation(
        parentColumn = "book_uid",
        entityColumn = "id",
    )
    val book: BookTable,
)
