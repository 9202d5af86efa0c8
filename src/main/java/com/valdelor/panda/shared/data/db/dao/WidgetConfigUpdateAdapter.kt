package com.valdelor.panda.shared.data.db.dao

import androidx.room.e_2
import m4.c_2
import app.data.table.WidgetConfigTable

internal class WidgetConfigUpdateAdapter() : e_2<WidgetConfigTable>() {
    /**
     * On a constraint conflict, OR REPLACE removes the conflicting row so the update can go
     * through.
     */
    public override fun b(): String =
        "UPDATE OR REPLACE `widget_config` SET `widgetId` = ?,`widgetType` = ?,`config` = ?,`createTime` = ?,`updateTime` = ? WHERE `widgetId` = ?"

    /**
     * widgetId is bound twice, as the new value and as the WHERE key, so the row keeps its
     * widgetId.
     */
    public override fun a(statement: c_2, entity: WidgetConfigTable) {
        statement.d(1, entity.widgetId.toLong())
        statement.d(2, entity.widgetType.toLong())
        statement.N(3, entity.config)
        statement.d(4, entity.createTime)
        statement.d(5, entity.updateTime)
        statement.d(6, entity.widgetId.toLong())
    }
}
