/*
 * Room result pairing a tag with every book linked to it through BookTagTable. The tag's id
 * matches tag_id, and each book_id matches BookTable id.
 */
package com.valdelor.book.pkg.data.db.relation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.tag.BookTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable

/**
 * The list counterpart of RelTagWithBook. The list defaults to empty, so a tag with no linked
 * books still yields a result.
 */
data class RelTagWithBooks(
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
    val books: List<BookTable> = listOf()
)
