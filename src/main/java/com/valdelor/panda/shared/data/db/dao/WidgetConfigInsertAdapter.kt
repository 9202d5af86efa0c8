/*
 * Writes a WidgetConfigTable into widget_config. A row that conflicts with a unique constraint is
 * replaced rather than rejected.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.WidgetConfigTable

class WidgetConfigInsertAdapter : EntityInsertAdapter<WidgetConfigTable>(){
    override fun bind(statement: SQLiteStatement, entity: WidgetConfigTable) {
        // The indexes 1 to 5 follow the column list in createQuery, and the Int fields are widened
        // to Long.
        statement.bindLong(1, entity.widgetId.toLong())
        statement.bindLong(2, entity.widgetType.toLong())
        statement.bindText(3, entity.config)
        statement.bindLong(4, entity.createTime)
        statement.bindLong(5, entity.updateTime)
    }

    override fun createQuery(): String = "INSERT OR REPLACE INTO `widget_config` (`widgetId`,`widgetType`,`config`,`createTime`,`updateTime`) VALUES (?,?,?,?,?)"
}
