package com.evdavex.mojito.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * The receiver of a bitmap-drawn widget kind: each update creates the kind's [BaseWidget] through
 * [createWidget] and has it redraw every id that the host asks for.
 */
abstract class BaseWidgetProvider : AppWidgetProvider() {

    abstract fun createWidget(): BaseWidget

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val widget = createWidget()
        for (appWidgetId in appWidgetIds) {
            widget.updateAppWidget(context, appWidgetManager, appWidgetId)
        }
    }
}
