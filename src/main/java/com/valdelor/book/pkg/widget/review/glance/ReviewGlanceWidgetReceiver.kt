/*
 * Glance receiver for the review widget that keeps one ReviewGlanceWidget instance and, after the
 * base onUpdate, refreshes each requested widget id through
 * ReviewGlanceWidgetUpdate.updateWidgetById in a launched coroutine.
 */
package com.valdelor.book.pkg.widget.review.glance

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class ReviewGlanceWidgetReceiver: BaseGlanceAppWidgetReceiver() {
    private val glanceWidget = ReviewGlanceWidget()

    override val glanceAppWidget: GlanceAppWidget
        get() = glanceWidget

    @OptIn(androidx.glance.ExperimentalGlanceApi::class)
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)

        val job = SupervisorJob()
        // The scope adds a fresh SupervisorJob to coroutineContext; the ids are then updated one
        // after another by a single ReviewGlanceWidgetUpdate.
        val coroutineScope = CoroutineScope(coroutineContext + job)

        coroutineScope.launch {
            val widgetUpdate = ReviewGlanceWidgetUpdate()
            appWidgetIds.forEach { appWidgetId ->
                widgetUpdate.updateWidgetById(context, appWidgetId)
            }
        }

    }
}
