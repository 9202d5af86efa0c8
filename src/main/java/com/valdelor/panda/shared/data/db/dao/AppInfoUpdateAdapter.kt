/*
 * Supplies Room with the SQL and bindings to rewrite every column of an existing read_app_info
 * row, matched by its id. bind fills nine placeholders, and the last one is the WHERE key.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadAppInfoTable

class AppInfoUpdateAdapter : EntityDeleteOrUpdateAdapter<ReadAppInfoTable>() {
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `read_app_info` SET `id` = ?,`app` = ?,`pkg` = ?,`launcher` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ReadAppInfoTable) {
    // The same id is bound at 1 in SET and at 9 in WHERE, so the row keeps its key. With OR
    // REPLACE, a constraint clash deletes the other row instead of failing.
    val _tmpId: String = entity.id
    statement.bindText(1, _tmpId)
    statement.bindText(2, entity.app)
    statement.bindText(3, entity.pkg)
    statement.bindText(4, entity.launcher)
    val _tmp: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.createTime)
    statement.bindLong(7, entity.updateTime)
    statement.bindLong(8, entity.syncTime)
    statement.bindText(9, _tmpId)
  }
}
