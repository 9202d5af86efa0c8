/*
 * Room result shape loading a note together with its book, its optional chapter and its tags. Room
 * fills book by matching the note's book_uid to BookTable id, and chapter by matching chapter_uid
 * to ChapterTable id.
 */
package com.valdelor.book.pkg.data.db.relation

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import com.valdelor.book.pkg.data.db.table.BookTable
import com.valdelor.book.pkg.data.db.table.ChapterTable
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.data.db.table.tag.NoteTagTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable

/**
 * Tags go through NoteTagTable: the note's id matches note_id, and each linked tag_id matches
 * TagTable id. A note with no links gets an empty list. The chapter is null when no chapter row
 * matches.
 */
data class RelNoteWithBook(
    @Embedded val note: NoteTable,

    @Relation(
        parentColumn = "book_uid",
        entityColumn = "id"
    )
    val book: BookTable,

    @Relation(
        parentColumn = "chapter_uid",
        entityColumn = "id"
    )
    val chapter: ChapterTable?,

    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        entity = TagTable::class,
        associateBy = Junction(
            value = NoteTagTable::class,
            parentColumn = "note_id",
            entityColumn = "tag_id"
        )
    )
    val tags: MutableList<TagTable>
)
