package mapper

import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import com.valdelor.panda.shared.helper.TimeUtils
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

/**
 * The relation as its book_list row. Passing false keeps the relation's updateTime; otherwise it
 * is set to now.
 */
fun BookListRel.toBookListSnapshot(needUpdateTime: Boolean = true): BookList =
    BookList(
        position = position,
        createTime = createTime,
        updateTime = if (needUpdateTime) TimeUtils.currentTimeMillis() else updateTime,
        syncTime = syncTime,
        bookId = bookId,
        tagId = tagId,
        recommend = recommend,
        isDeleted = isDeleted,
    )

/** A book_tag row in the note-relation form that the book-tag use case hands out: the book id as noteId. */
fun BookTag.toNoteTagRel(): NoteTagRel =
    NoteTagRel(bookId, tagId, position, isDeleted, createTime, updateTime, syncTime)

fun NoteTagRel.toBookTag(): BookTag =
    BookTag(noteId, tagId, position, isDeleted, createTime, updateTime, syncTime)
