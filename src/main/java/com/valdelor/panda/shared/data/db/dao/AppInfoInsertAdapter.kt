/*
 * Supplies Room with the SQL and bindings to insert or overwrite one ReadAppInfoTable row in
 * read_app_info. Room prepares the statement from createQuery and calls bind for each entity to
 * fill the eight placeholders in column order.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadAppInfoTable

class AppInfoInsertAdapter : EntityInsertAdapter<ReadAppInfoTable>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `read_app_info` (`id`,`app`,`pkg`,`launcher`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ReadAppInfoTable) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.app)
    statement.bindText(3, entity.pkg)
    statement.bindText(4, entity.launcher)
    // isDeleted is stored as the integer 1 or 0, because SQLite has no boolean column type.
    val _tmp: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(5, _tmp.toLong())
    statement.bindLong(6, entity.createTime)
    statement.bindLong(7, entity.updateTime)
    statement.bindLong(8, entity.syncTime)
  }
}
