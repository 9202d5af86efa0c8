/*
 * Room result pairing a note with the book whose id equals its book_uid. It loads no chapter and
 * no tags.
 */
package com.valdelor.book.pkg.data.db.relation

import androidx.room.Embedded
import androidx.room.Relation

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.NoteTable

data class RelNoteWithBookAndChapter(
    @Embedded val note: NoteTable,

    @Relation(
        parentColumn = "book_uid",
        entityColumn = "id"
    )
    val book: BookTable,
)
