/*
 * Writes NoteTagEntity rows into note_tag through Room. bind fills the seven placeholders in the
 * order of createQuery's column list, and INSERT OR REPLACE overwrites a row with a clashing key.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.NoteTagEntity

class NoteTagInsertAdapter : EntityInsertAdapter<NoteTagEntity>() {
    override fun bind(statement: SQLiteStatement, entity: NoteTagEntity) {
        statement.bindText(1, entity.noteId)
        statement.bindText(2, entity.tagId)
        statement.bindLong(3, entity.position.toLong())
        val tmp = entity.isDeleted
        // true is stored as 1, false as 0.
        statement.bindLong(4, if (tmp) 1L else 0L)
        statement.bindLong(5, entity.createTime)
        statement.bindLong(6, entity.updateTime)
        statement.bindLong(7, entity.syncTime)
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `note_tag` (`note_id`,`tag_id`,`position`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?)"
}
