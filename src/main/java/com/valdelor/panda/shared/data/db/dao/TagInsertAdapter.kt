/*
 * Supplies Room with the SQL and bindings to insert or overwrite one TagEntity row in tag, filling
 * nine placeholders in the order of the column list.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import entity.TagEntity

class TagInsertAdapter : EntityInsertAdapter<TagEntity>() {
  protected override fun createQuery(): String =
      "INSERT OR REPLACE INTO `tag` (`name`,`tagType`,`position`,`remark`,`id`,`isDeleted`,`syncTime`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
    statement.bindText(1, entity.name)
    statement.bindLong(2, entity.tagType.toLong())
    statement.bindLong(3, entity.position.toLong())
    statement.bindText(4, entity.remark)
    statement.bindText(5, entity.id)
    val _tmp: Int = if (entity.isDeleted) 1 else 0
    statement.bindLong(6, _tmp.toLong())
    // In this table, syncTime comes before createTime and updateTime in the column list, and the
    // binding indexes follow that order.
    statement.bindLong(7, entity.syncTime)
    statement.bindLong(8, entity.createTime)
    statement.bindLong(9, entity.updateTime)
  }
}
