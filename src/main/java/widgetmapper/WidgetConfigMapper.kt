package widgetmapper

import app.data.table.WidgetConfigTable
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetType

/**
 * The stored widgetType is the WidgetType ordinal; the config JSON is kept as it is.
 */
fun WidgetConfigTable.toWidgetConfig(): WidgetConfig = WidgetConfig(
    widgetId = widgetId,
    widgetType = WidgetType.entries[widgetType],
    config = config,
    createTime = createTime,
    updateTime = updateTime,
)

fun WidgetConfig.toWidgetEntity(): WidgetConfigTable = WidgetConfigTable(
    widgetId = widgetId,
    widgetType = widgetType.ordinal,
    config = config,
    createTime = createTime,
    updateTime = updateTime,
)
