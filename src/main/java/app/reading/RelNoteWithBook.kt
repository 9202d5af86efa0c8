package app.reading

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

import app.data.table.BookTable
import app.data.table.ChapterTable
import app.data.table.NoteImageTable
import app.data.table.NoteTable
import com.valdelor.book.pkg.data.db.table.tag.TagTable
import entity.NoteTagEntity

/**
 * The book and chapter come from the note's book_uid and chapter_uid. Tags are matched by the
 * note's id through the note_tag junction table, images by their own note_id.
 */
data class RelNoteWithBook(
    @Embedded
    val note: NoteTable,
    @Relation(
        entity = BookTable::class,
        parentColumn = "book_uid",
        entityColumn = "id",
    ) val book: BookTable,
    @Relation(
        parentColumn = "chapter_uid",
        entityColumn = "id",
    ) val chapter: ChapterTable?,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = androidx.room.Junction(
            value = NoteTagEntity::class,
            parentColumn = "note_id",
            entityColumn = "tag_id",
        )
    )
    val tags: MutableList<TagTable>,
    @Relation(
        parentColumn = "id",
        entityColumn = "note_id",
    )
    val images: List<NoteImageTable>,
)
