/*
 * Writes NoteImageTable rows into note_image via Room. bind fills the twelve placeholders of
 * createQuery in the listed column order, and an existing row with the same key is replaced.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.NoteImageTable

class NoteImageInsertAdapter : EntityInsertAdapter<NoteImageTable>() {
    override fun bind(statement: SQLiteStatement, entity: NoteImageTable) {
        statement.bindText(1, entity.noteId)
        statement.bindText(2, entity.fileName)
        // position, width and height are Int and are widened to Long for bindLong.
        statement.bindLong(3, entity.position.toLong())
        statement.bindLong(4, entity.width.toLong())
        statement.bindLong(5, entity.height.toLong())
        statement.bindText(6, entity.mimeType)
        statement.bindLong(7, entity.fileSize)
        // id sits eighth in the column list, so it is bound here rather than first.
        statement.bindText(8, entity.id)
        val tmp = entity.isDeleted
        statement.bindLong(9, if (tmp) 1L else 0L)
        statement.bindLong(10, entity.createTime)
        statement.bindLong(11, entity.updateTime)
        statement.bindLong(12, entity.syncTime)
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `note_image` (`note_id`,`fileName`,`position`,`width`,`height`,`mimeType`,`fileSize`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
}
