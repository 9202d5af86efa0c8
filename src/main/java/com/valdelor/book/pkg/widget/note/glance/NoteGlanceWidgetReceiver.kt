/*
 * Receiver for the note Glance widget that, after the base update, refreshes each listed widget id
 * in the background.
 */
package com.valdelor.book.pkg.widget.note.glance

import android.appwidget.AppWidgetManager
import android.content.Context
import com.valdelor.book.pkg.widget.glance.BaseGlanceAppWidgetReceiver
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NoteGlanceWidgetReceiver : BaseGlanceAppWidgetReceiver() {

    override val glanceAppWidget = NoteGlanceWidget()

    @OptIn(androidx.glance.ExperimentalGlanceApi::class)
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // Built from the receiver's coroutineContext plus a SupervisorJob; onUpdate returns
        // without waiting, and one NoteGlanceWidgetUpdate then serves every id in array order.
        val coroutineScope = CoroutineScope(coroutineContext + SupervisorJob())
        coroutineScope.launch {
            val noteGlanceWidgetUpdate = NoteGlanceWidgetUpdate()
            appWidgetIds.forEach { widgetId ->
                  noteGlanceWidgetUpdate.updateWidgetById(context, widgetId)
            }
        }
    }
}
