/*
 * Supplies Room with the SQL and bindings that overwrite the tag row whose id matches the entity,
 * with 9 SET placeholders and a tenth for the WHERE clause.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.sqlite.SQLiteStatement
import entity.TagEntity

class TagUpdateAdapter() : androidx.room.EntityDeleteOrUpdateAdapter<TagEntity>() {
    protected override fun createQuery(): String = "UPDATE OR REPLACE `tag` SET `name` = ?,`tagType` = ?,`position` = ?,`remark` = ?,`id` = ?,`isDeleted` = ?,`syncTime` = ?,`createTime` = ?,`updateTime` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: TagEntity) {
        statement.bindText(1, entity.name)
        statement.bindLong(2, entity.tagType.toLong())
        statement.bindLong(3, entity.position.toLong())
        statement.bindText(4, entity.remark)
        // The same id fills both the id column and the WHERE match, so the row keeps its id and an
        // unknown id updates nothing.
        val _tmpId: String = entity.id
        statement.bindText(5, _tmpId)
        statement.bindLong(6, (if (entity.isDeleted) 1 else 0).toLong())
        statement.bindLong(7, entity.syncTime.toLong())
        statement.bindLong(8, entity.createTime.toLong())
        statement.bindLong(9, entity.updateTime.toLong())
        statement.bindText(10, _tmpId)
    }
}
