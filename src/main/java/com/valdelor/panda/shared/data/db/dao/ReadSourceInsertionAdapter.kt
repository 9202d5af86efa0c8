/*
 * Inserts a ReadSourceTable as a read_source row, replacing any row that clashes on a key; bind
 * fills the six placeholders in createQuery's column order.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadSourceTable

public class ReadSourceInsertionAdapter : EntityInsertAdapter<ReadSourceTable>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `read_source` (`id`,`name`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: ReadSourceTable) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        // isDeleted is stored as 1 for true and 0 for false, since SQLite has no boolean column
        // type.
        val _tmp: Int = if (entity.isDeleted) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindLong(4, entity.createTime)
        statement.bindLong(5, entity.updateTime)
        statement.bindLong(6, entity.syncTime)
    }
}
