/*
 * Room result pairing a tag with one book reached through BookTagTable. The tag's id matches
 * tag_id, and that row's book_id matches BookTable id.
 */
package com.valdelor.book.pkg.data.db.relation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable

/**
 * Holds at most one book rather than a list, and defaults to null when no link exists.
 */
data class RelTagWithBook(
    @Embedded val tag: TagTable,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = BookTable::class,
        associateBy = Junction(
            value = BookTagTable::class,
            parentColumn = "tag_id",
            entityColumn = "book_id"
        ),
    )
    val book: BookTable? = null
)
