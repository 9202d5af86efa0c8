/*
 * Binds a widget config row to an update that rewrites all five columns of the row with the same
 * widgetId.
 */
package com.valdelor.panda.shared.data.db.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.data.table.WidgetConfigTable

internal class WidgetConfigUpdateAdapter() : EntityDeleteOrUpdateAdapter<WidgetConfigTable>() {
    public override fun createQuery(): String =
        "UPDATE OR REPLACE `widget_config` SET `widgetId` = ?,`widgetType` = ?,`config` = ?,`createTime` = ?,`updateTime` = ? WHERE `widgetId` = ?"

    public override fun bind(statement: SQLiteStatement, entity: WidgetConfigTable) {
        statement.bindLong(1, entity.widgetId.toLong())
        statement.bindLong(2, entity.widgetType.toLong())
        statement.bindText(3, entity.config)
        statement.bindLong(4, entity.createTime)
        statement.bindLong(5, entity.updateTime)
        // The sixth placeholder selects the row by widgetId, the same value set in the first, with
        // the Int ids widened to Long.
        statement.bindLong(6, entity.widgetId.toLong())
    }
}
