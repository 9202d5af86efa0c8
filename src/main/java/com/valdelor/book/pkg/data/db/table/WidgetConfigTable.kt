package com.valdelor.book.pkg.data.db.table

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 外部界面配置表
 * */
@Entity(tableName = "widget_config")
data class WidgetConfigTable(
    @PrimaryKey(autoGenerate = false)
    val widgetId: Int,  // 唯一id
    val widgetType: Int,   // view type id
    val config: String,  // 配置
    val createTime: Long,
    val updateTime: Long
)
