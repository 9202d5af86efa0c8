package com.evdavex.mojito.widget

import android.appwidget.AppWidgetManager
import android.content.Context

/**
 * The updater of a RemoteViews widget kind that names its own update action and provider classes:
 * each placed widget is drawn by [onAppWidgetUpdate] at its reported size, and deleted ids go to
 * [deleteWidget].
 */
abstract class BaseWidgetUpdate : AppWidgetUpdater() {

    abstract fun getAction(): String

    abstract fun getProviderClasses(): ArrayList<Class<*>>

    override val widgetClasses: ArrayList<Class<*>>
        get() = getProviderClasses()

    final override fun updateWidget(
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
        onAppWidgetUpdate(
            context,
            appWidgetManager,
            appWidgetId,
            minWidth,
            minHeight,
            maxWidth,
            maxHeight,
            sizeChanged,
            forceRefresh
        )
    }

    /**
     * The base schedules the kind's daily redraw from the next midnight; subclasses draw the
     * widget after calling it.
     */
    open fun onAppWidgetUpdate(
        context: Context,
        widgetManager: AppWidgetManager,
        appWidgetId: Int,
        minWidth: Int,
        minHeight: Int,
        maxWidth: Int,
        maxHeight: Int,
        isNewOptions: Boolean,
        isRefresh: Boolean
    ) {
        for (providerClass in getProviderClasses()) {
            with(WidgetBroadcaster) {
                context.scheduleUpdate(providerClass, getAction())
            }
        }
    }

    abstract fun deleteWidget(context: Context, id: IntArray)

    final override fun deleteWidgets(context: Context, widgetIds: IntArray) {
        deleteWidget(context, widgetIds)
    }
}
