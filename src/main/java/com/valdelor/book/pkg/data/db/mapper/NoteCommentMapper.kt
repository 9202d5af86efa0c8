/*
 * Copies every field one-to-one between the note comment row and the domain NoteComment in both
 * directions, so flags, timestamps and syncTime round-trip unchanged.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.table.NoteCommentTable
import com.valdelor.book.pkg.domain.note.comment.NoteComment

fun NoteCommentTable.toDomain() = NoteComment(
    id = id,
    noteId = noteId,
    comment = comment,
    isFavorite = isFavorite,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)

fun NoteComment.toTable() = NoteCommentTable(
    id = id,
    noteId = noteId,
    comment = comment,
    isFavorite = isFavorite,
    isDeleted = isDeleted,
    createTime = createTime,
    updateTime = updateTime,
    syncTime = syncTime
)
