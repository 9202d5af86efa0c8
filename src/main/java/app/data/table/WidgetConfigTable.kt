/*
 * Room widget_config table, one row per Int widgetId, with config stored as a String.
 */
package app.data.table

import androidx.room.Entity

@Entity(tableName = "widget_config", primaryKeys = ["widgetId"])
data class WidgetConfigTable(
    val widgetId: Int,
    val widgetType: Int,
    val config: String,
    val createTime: Long,
    val updateTime: Long,
)
