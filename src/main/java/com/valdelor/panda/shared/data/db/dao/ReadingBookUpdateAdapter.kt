/*
 * Supplies Room with the SQL and bindings to rewrite an existing reading_book row, matched by its
 * id, including position and readType.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadingBookTable

class ReadingBookUpdateAdapter : EntityDeleteOrUpdateAdapter<ReadingBookTable>() {
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `reading_book` SET `position` = ?,`readType` = ?,`id` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ReadingBookTable) {
    statement.bindLong(1, entity.position.toLong())
    statement.bindLong(2, entity.readType.toLong())
    // The id is bound at 3 in SET and at 8 in WHERE, so the row keeps its key. OR REPLACE deletes
    // any row that clashes with the new values.
    val _tmpId: String = entity.id
    statement.bindText(3, _tmpId)
    val _tmp: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(4, _tmp.toLong())
    statement.bindLong(5, entity.createTime)
    statement.bindLong(6, entity.updateTime)
    statement.bindLong(7, entity.syncTime)
    statement.bindText(8, _tmpId)
  }
}
