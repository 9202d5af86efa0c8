/*
 * Supplies Room with the SQL and bindings that write a TagEntity as a row of the tag table,
 * replacing any row that it conflicts with on a unique constraint.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import entity.TagEntity

class TagInsertionAdapter() : androidx.room.EntityInsertAdapter<TagEntity>() {
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `tag` (`name`,`tagType`,`position`,`remark`,`id`,`isDeleted`,`syncTime`,`createTime`,`updateTime`) VALUES (?,?,?,?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        // There are nine binds, 1-based and in the column order above, and isDeleted is stored as
        // 1 or 0.
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.tagType.toLong())
        statement.bindLong(3, entity.position.toLong())
        statement.bindText(4, entity.remark)
        statement.bindText(5, entity.id)
        statement.bindLong(6, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(7, entity.syncTime.toLong())
        statement.bindLong(8, entity.createTime.toLong())
        statement.bindLong(9, entity.updateTime.toLong())
    }
}
