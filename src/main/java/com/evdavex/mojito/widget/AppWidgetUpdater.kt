/*
 * Redraws the app widgets of the provider classes in widgetClasses. updateAll asks
 * AppWidgetManager for every placed id of each class and hands each id to updateAppWidget.
 * updateAppWidget reads the host's size options and calls updateWidget only when all four sizes
 * are non-zero. The default updateWidget just schedules the shared update action through
 * WidgetBroadcaster for every listed class. Subclasses supply the class list and deleteWidgets,
 * and may override updateWidget to do the drawing.
 */
package com.evdavex.mojito.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log

abstract class AppWidgetUpdater {
    /**
     * Both updateAll and the default updateWidget walk this list in order.
     */
    abstract val widgetClasses: ArrayList<Class<*>>

    /**
     * The default only schedules the daily update action for each class; the size and
     * refresh arguments are ignored here.
     */
    open fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        minWidth: Int,
        maxWidth: Int,
        minHeight: Int,
        maxHeight: Int,
        sizeChanged: Boolean,
        forceRefresh: Boolean
    ) {
        for (widgetClazz in widgetClasses) {
            with(WidgetBroadcaster) {
                context.scheduleUpdate(widgetClazz, BOOK_WIDGET_UPDATE)
            }
        }
    }

    /**
     * Forgets the widgets that the host removed.
     */
    abstract fun deleteWidgets(context: Context, widgetIds: IntArray)

    /**
     * forceRefresh is passed through unchanged, while sizeChanged keeps its default of false; a
     * class with no placed widgets yields an empty id array and is skipped.
     */
    fun updateAll(context: Context, forceRefresh: Boolean) {
        val appWidgetManager: AppWidgetManager = AppWidgetManager.getInstance(context)
        for (widgetClazz in widgetClasses) {
            val componentName = ComponentName(context, widgetClazz)
            val appWidgetIds: IntArray = appWidgetManager.getAppWidgetIds(componentName)
            for (appWidgetId in appWidgetIds) {
                Log.d("WidgetUpdate", "updateAppWidget: ${widgetClazz.canonicalName} id = $appWidgetId")
                updateAppWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    forceRefresh = forceRefresh
                )
            }
        }
    }

    /**
     * Reads the widget's size options and redraws it; widgets that report no size yet are skipped.
     */
    fun updateAppWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        sizeChanged: Boolean = false,
        forceRefresh: Boolean = false
    ) {
        try {
            val options = appWidgetManager.getAppWidgetOptions(appWidgetId)

            val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val maxWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            val maxHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)

            // Bundle.getInt gives 0 for an absent key, so options such as minWidth=110 with
            // maxWidth=0 skip drawing.
            if (minWidth != 0 && maxWidth != 0 && minHeight != 0 && maxHeight != 0) {
                updateWidget(
                    context,
                    appWidgetManager,
                    appWidgetId,
                    minWidth,
                    maxWidth,
                    minHeight,
                    maxHeight,
                    sizeChanged,
                    forceRefresh
                )
            }
        } catch (e: Exception) {
            // Any exception from the options lookup or from updateWidget is logged and swallowed,
            // so updateAll goes on to the next id.
            e.printStackTrace()
            Log.e("WidgetUpdate", "updateAppWidget: ", e)
        }
    }

    companion object {
        /**
         * Must equal BaseAppWidgetProvider's constant, whose onReceive answers this action with a
         * forced updateAll.
         */
        private const val BOOK_WIDGET_UPDATE = "com.valdelor.book.widget.BOOK_WIDGET_UPDATE"
    }
}
