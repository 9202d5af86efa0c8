/*
 * Converts the local tag and list link entities into the shared rel types, copying each field one
 * to one. The first two pass their arguments by position, so the order must match the rel
 * constructors.
 */
package relmapper

import com.valdelor.panda.shared.domain.rel.BookListRel
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.domain.rel.NoteTagRel
import entity.BookList
import entity.BookTag
import entity.NoteTagEntity

fun NoteTagEntity.toNoteTagRel() = NoteTagRel(noteId, tagId, position, isDeleted, createTime, updateTime, syncTime)

fun BookTag.toBookTagRel() = BookTagRel(bookId, tagId, position, isDeleted, createTime, updateTime, syncTime)

fun BookList.toBookListRel() = BookListRel(
    bookId = bookId, tagId = tagId, position = position, recommend = recommend,
    isDeleted = isDeleted, createTime = createTime, updateTime = updateTime, syncTime = syncTime,
)
