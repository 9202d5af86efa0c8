/*
 * Receiver that binds RecordGlanceWidget and, on each system update, refreshes every listed widget
 * id through one RecordGlanceWidget2 instance on a background coroutine.
 */
package com.valdelor.book.pkg.widget.record.glance

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 阅读记录小组件的接收器（Glance 版本）
 */
class RecordGlanceWidgetReceiver : BaseGlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = RecordGlanceWidget()

    /** 系统更新时逐个刷新各小组件的数据 */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // The base update runs first, before the asynchronous refresh starts.
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The scope is created here and not kept, so the launched work is not tied to the
        // receiver. An empty id array still launches work that does nothing.
        CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
            val widgetUpdate = RecordGlanceWidget2()
            // Ids are refreshed one after another in array order, each through updateWidgetById.
            appWidgetIds.forEach { appWidgetId ->
                widgetUpdate.updateWidgetById(context, appWidgetId)
            }
        }
    }
}
