package mapper

import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import entity.BookList
import entity.BookTag
import entity.NoteTagEntity

/**
 * The relation rows of the note_tag, book_tag and book_list tables as the shared domain
 * relations; every column is copied as it is.
 */
fun NoteTagEntity.toNoteTagRel(): NoteTagRel =
    NoteTagRel(noteId, tagId, position, isDeleted, createTime, updateTime, syncTime)

fun BookTag.toBookTagRel(): BookTagRel =
    BookTagRel(bookId, tagId, position, isDeleted, createTime, updateTime, syncTime)

/**
 * The star rating is not a column of book_list, so the relation keeps its default.
 */
fun BookList.toBookListRel(): BookListRel =
    BookListRel(bookId, tagId, position, recommend, isDeleted, createTime, updateTime, syncTime)

fun NoteTagRel.toEntity(): NoteTagEntity =
    NoteTagEntity(noteId, tagId, position, isDeleted, createTime, updateTime, syncTime)
