/*
 * Supplies Room with the SQL and bindings to insert or overwrite one NoteImageTable row in
 * note_image. The twelve placeholders are filled in the order of the column list, with id eighth.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.NoteImageTable

class NoteImageInsertAdapter2 : EntityInsertAdapter<NoteImageTable>() {
  /**
   * OR REPLACE means that an insert whose key clashes with an existing row deletes that row and
   * writes this one.
   */
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `note_image` (`note_id`,`fileName`,`position`,`width`,`height`,`mimeType`,`fileSize`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: NoteImageTable) {
    statement.bindText(1, entity.noteId)
    statement.bindText(2, entity.fileName)
    // Numeric fields are widened to Long because SQLiteStatement binds integers only through
    // bindLong.
    statement.bindLong(3, entity.position.toLong())
    statement.bindLong(4, entity.width.toLong())
    statement.bindLong(5, entity.height.toLong())
    statement.bindText(6, entity.mimeType)
    statement.bindLong(7, entity.fileSize.toLong())
    statement.bindText(8, entity.id)
    val _tmp: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(9, _tmp.toLong())
    statement.bindLong(10, entity.createTime)
    statement.bindLong(11, entity.updateTime)
    statement.bindLong(12, entity.syncTime)
  }
}
