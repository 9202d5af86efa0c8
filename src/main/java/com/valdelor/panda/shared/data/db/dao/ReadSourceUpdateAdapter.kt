/*
 * Rewrites every column of the read_source row whose id equals the entity's id; if no such row
 * exists, the update changes nothing.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadSourceTable

public class ReadSourceUpdateAdapter : EntityDeleteOrUpdateAdapter<ReadSourceTable>() {
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `read_source` SET `id` = ?,`name` = ?,`isDeleted` = ?,`createTime` = ?,`updateTime` = ?,`syncTime` = ? WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ReadSourceTable) {
        // The same id fills placeholder 1 as the new value and placeholder 7 as the WHERE match,
        // so the row's key is left as it was.
        val id: String = entity.id
        statement.bindText(1, id)
        statement.bindText(2, entity.name)
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.createTime)
        statement.bindLong(5, entity.updateTime)
        statement.bindLong(6, entity.syncTime)
        statement.bindText(7, id)
    }
}
