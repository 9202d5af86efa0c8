/*
 * Writes ReadAppInfoTable rows into read_app_info through Room. The eight values bound in bind
 * must follow createQuery's column order, and a row with a clashing key is replaced.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadAppInfoTable

class ReadAppInfoInsertAdapter : EntityInsertAdapter<ReadAppInfoTable>() {
    override fun bind(statement: SQLiteStatement, entity: ReadAppInfoTable) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.app)
        statement.bindText(3, entity.pkg)
        statement.bindText(4, entity.launcher)
        val tmp = entity.isDeleted
        // SQLite keeps isDeleted as an integer: 1 for true, 0 for false.
        statement.bindLong(5, if (tmp) 1L else 0L)
        statement.bindLong(6, entity.createTime)
        statement.bindLong(7, entity.updateTime)
        statement.bindLong(8, entity.syncTime)
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `read_app_info` (`id`,`app`,`pkg`,`launcher`,`isDeleted`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?,?)"
}
