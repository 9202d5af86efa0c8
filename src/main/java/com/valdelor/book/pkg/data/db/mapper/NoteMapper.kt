/*
 * Maps note rows to domain Note and back, and assembles a note with its book, chapter and tags for
 * selection lists. Both Note-to-row functions refresh updateTime from TimeHelper and keep
 * syncTime.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.relation.RelNoteWithBook
import com.valdelor.book.pkg.data.db.table.NoteTable
import com.valdelor.book.pkg.domain.note.Note
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.helper.TimeHelper

/**
 * The delete is soft: the row keeps all its content and only isDeleted becomes true.
 */
fun Note.toDeleteNote() = NoteTable(
    id = id,
    bookUid = bookUid,
    chapterUid = chapterUid,
    note = note,
    thought = thought,
    isFavorite = isFavorite,
    isDeleted = true,
    createTime = createTime,
    updateTime = TimeHelper.currentTimeMillis(),
    syncTime = syncTime
)

fun NoteTable.toNote() = Note(
    id = id,
    bookUid = bookUid,
    chapterUid = chapterUid,
    note = note,
    thought = thought,
    isFavorite = isFavorite,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

/**
 * updateTime is refreshed on every call, even when no other field changed.
 */
fun Note.toTable() = NoteTable(
    id = id,
    bookUid = bookUid,
    chapterUid = chapterUid,
    note = note,
    thought = thought,
    isFavorite = isFavorite,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = TimeHelper.currentTimeMillis(),
    syncTime = syncTime
)

/**
 * removeAll edits the relation's own tags list in place, so the caller's RelNoteWithBook also
 * loses its deleted tags; a missing chapter becomes a null chapter.
 */
fun RelNoteWithBook.toNoteWithBook(): SelectableNoteInfo {
    // Drop deleted tags before mapping
    tags.removeAll { it.isDeleted }

    return SelectableNoteInfo(
        note = note.toNote(),
        book = book.toDomain(),
        chapter = chapter?.toDomain(),
        tags = tags.map { it.toDomain() }
    )
}
