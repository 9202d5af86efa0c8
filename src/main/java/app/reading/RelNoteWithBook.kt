package app.reading

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable

/**
 * The book and chapter come from the note's book_id and chapter_id. Tags and images are matched by
 * the note's id through their junction tables, with note_id on the note side.
 */
data class RelNoteWithBook(
    @Embedded
    val note: NoteTable,
    @Relation(
        entity = BookTable::class,
        parentColumn = "book_id",
        entityColumn = "id",
    ) val book: BookTable,
    @Relation(
        parentColumn = "chapter_id",
        entityColumn = "id",
    ) val chapter: ChapterTable?,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = androidx.room.Junction(
            value = app.data.table.NoteTagTable::class,
            parentColumn = "note_id",
            entityColumn = "tag_id",
        )
    )
    val tags: List<TagTable>,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = net.fast.NoteImage::class,
            parentColumn = "note_id",
            entityColumn = "image_id",
        )
    )
    val images: List<ImageUrl>,
)
