package app.data.table

/**
 * Unlike the other tables, this has no syncTime or isDeleted field, and config stays a raw String.
 */
data class WidgetConfigTable(
    val widgetId: Int,
    val widgetType: Int,
    val config: String,
    val createTime: Long,
    val updateTime: Long,
)
