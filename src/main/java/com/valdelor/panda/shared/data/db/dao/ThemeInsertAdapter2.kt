/*
 * Supplies Room with the SQL and bindings to insert or overwrite one ThemeTable row in theme,
 * filling eight placeholders in the order of the column list.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import theme.ThemeTable

class ThemeInsertAdapter2 : EntityInsertAdapter<ThemeTable>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `theme` (`uid`,`name`,`author`,`content`,`source`,`createdAt`,`updateTime`,`isDeleted`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ThemeTable) {
    statement.bindText(1, entity.uid)
    statement.bindText(2, entity.name)
    statement.bindText(3, entity.author)
    statement.bindText(4, entity.content)
    statement.bindText(5, entity.source)
    // createdAt is bound as text, while updateTime is bound as an integer.
    statement.bindText(6, entity.createdAt)
    statement.bindLong(7, entity.updateTime)
    // isDeleted is already numeric here and is converted with toLong, not mapped from a boolean to
    // 1 or 0.
    statement.bindLong(8, entity.isDeleted.toLong())
  }
}
