/*
 * Maps widget configuration rows to and from the WidgetConfig model, storing WidgetType as its
 * enum ordinal.
 */
package com.valdelor.book.pkg.data.db.mapper

import com.valdelor.book.pkg.data.db.table.WidgetConfigTable
import com.valdelor.book.pkg.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * values()[widgetType] throws for a stored index outside the enum's range, for example 5 when
 * WidgetType has fewer than six constants.
 */
fun WidgetConfigTable.toDomain(): WidgetConfig {
    return WidgetConfig(
        widgetId = this.widgetId,
        widgetType = WidgetType.values()[this.widgetType],
        config = this.config,
        createTime = this.createTime,
        updateTime = this.updateTime,
    )
}

fun WidgetConfig.toTable(): WidgetConfigTable {
    return WidgetConfigTable(
        widgetId = this.widgetId,
        widgetType = this.widgetType.ordinal,
        config = this.config,
        createTime = this.createTime,
        updateTime = this.updateTime,
    )
}
