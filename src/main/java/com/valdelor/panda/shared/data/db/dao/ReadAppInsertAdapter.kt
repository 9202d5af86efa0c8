/*
 * Writes ReadAppTable rows into read_app through Room, binding seven values in createQuery's
 * column order. INSERT OR REPLACE overwrites any row with the same key.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.ReadAppTable

class ReadAppInsertAdapter : EntityInsertAdapter<ReadAppTable>() {
    override fun bind(statement: SQLiteStatement, entity: ReadAppTable) {
        statement.bindText(1, entity.bookId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.pkg)
        statement.bindText(4, entity.launcher)
        // This table has no isDeleted column, so the timestamps follow launcher directly at
        // positions 5 to 7.
        statement.bindLong(5, entity.createTime)
        statement.bindLong(6, entity.updateTime)
        statement.bindLong(7, entity.syncTime)
    }

    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `read_app` (`bookId`,`name`,`pkg`,`launcher`,`createTime`,`updateTime`,`syncTime`) VALUES (?,?,?,?,?,?,?)"
}
