/*
 * Supplies Room with the SQL and bindings to insert or overwrite one NoteTable row in note,
 * filling eleven placeholders in the order of the column list.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.NoteTable

class NoteInsertAdapter : EntityInsertAdapter<NoteTable>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `note` (`book_uid`,`chapter_uid`,`note`,`thought`,`isFavorite`,`page`,`id`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: NoteTable) {
    statement.bindText(1, entity.bookUid)
    // chapter_uid is the only nullable column here, so it needs bindNull. The other text fields
    // are bound directly.
    val _tmpChapterUid: String? = entity.chapterUid
    if (_tmpChapterUid == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpChapterUid)
    }
    statement.bindText(3, entity.note)
    statement.bindText(4, entity.thought)
    // isFavorite and isDeleted are written as 1 or 0. The reading code in NoteWithBookLambda turns
    // them back into booleans with != 0.
    val _tmp: Int = if (entity.isFavorite) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.page.toLong())
    statement.bindText(7, entity.id)
    val _tmp_1: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(8, _tmp_1.toLong())
    statement.bindLong(9, entity.createTime)
    statement.bindLong(10, entity.updateTime)
    statement.bindLong(11, entity.syncTime)
  }
}
