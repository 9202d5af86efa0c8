/*
 * Turns the system's widget broadcasts into calls on the AppWidgetUpdater returned by handler.
 * onUpdate and option changes redraw single ids. Date change, screen on, the shared update action
 * and a kind's own action redraw every placed widget through updateAll. onEnabled schedules the
 * shared update action for getProviderClass, and onDeleted broadcasts it and lets the updater
 * forget the removed ids. Every callback is final, so subclasses change behaviour only through
 * handler, getProviderClass and getWidgetConfig.
 */
package com.evdavex.mojito.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.valdelor.book.pkg.widget.book.BookWidgetProvider
import com.valdelor.book.pkg.widget.book.BookWidgetUpdater

abstract class BaseAppWidgetProvider : AppWidgetProvider() {

    /**
     * The book widget names its updater here; other kinds hand theirs over in [getWidgetConfig].
     */
    open val handler: AppWidgetUpdater
        get() = getWidgetConfig()!!.update

    /**
     * Names the receiver whose update action is scheduled in onEnabled and broadcast in onDeleted.
     */
    open fun getProviderClass(): Class<*> = BookWidgetProvider::class.java

    /**
     * Null is allowed only where handler is overridden, since the default handler getter applies
     * !! to this result.
     */
    open fun getWidgetConfig(): WidgetConfig? = null

    /**
     * Not open and fixed at true, so the schedule in onEnabled and the broadcast in onDeleted
     * always run when a context is given.
     */
    val updatesEnabled: Boolean = true

    final override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A null bundle skips the redraw; the four sizes read below only feed the log, because
        // updateAppWidget reads them again from AppWidgetManager.
        if (newOptions != null) {
            val minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
            val maxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
            val minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
            val maxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            Log.v(
                "WidgetProvider",
                "(BookWidgetProvider) onAppWidgetOptionsChanged() " +
                        "minWidth = $minWidth, maxWidth = $maxWidth, minHeight = $minHeight, maxHeight = $maxHeight"
            )
            // The positional true is sizeChanged; forceRefresh stays false.
            handler.updateAppWidget(
                context,
                appWidgetManager,
                appWidgetId,
                true
            )
        }
    }

    final override fun onDeleted(context: Context?, appWidgetIds: IntArray) {
        Log.v(
            "WidgetProvider",
            "(BookWidgetProvider) onDeleted: 被删除时调用"
        )
        // With a non-null context the update action is broadcast to getProviderClass, and then
        // deleteWidgets runs; a null context skips both.
        if (updatesEnabled) {
            if (context != null) {
                with(WidgetBroadcaster) {
                    context.broadcastUpdate(
                        getProviderClass(),
                        BOOK_WIDGET_UPDATE
                    )
                }
            }
        }
        if (context != null) {
            handler.deleteWidgets(context, appWidgetIds)
        }
        super.onDeleted(context, appWidgetIds)
    }

    /**
     * Only logs the event; it makes no call on the updater or WidgetBroadcaster.
     */
    final override fun onDisabled(context: Context?) {
        Log.v(
            "WidgetProvider",
            "(BookWidgetProvider) onDisabled: 最后一个Widget被删除时调用"
        )
    }

    final override fun onEnabled(context: Context?) {
        Log.v(
            "WidgetProvider",
            "(BookWidgetProvider) onEnabled: 第一次被添加创建时调用"
        )
        // A failure while scheduling is logged and swallowed, so enabling the widget does not
        // throw out of the receiver.
        try {
            if (updatesEnabled) {
                if (context != null) {
                    with(WidgetBroadcaster) {
                        context.scheduleUpdate(
                            getProviderClass(),
                            BOOK_WIDGET_UPDATE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.d("WidgetProvider", "(BookWidgetProvider)onEnabled: ", e)
        }
    }

    final override fun onReceive(context: Context, intent: Intent) {
        // super.onReceive runs first, so the standard widget actions reach onUpdate, onDeleted and
        // the rest before the extra actions below are checked.
        super.onReceive(context, intent)
        val intentAction = intent.action
        if (intentAction != null) {
            Log.v("WidgetProvider", "(BookWidgetProvider) onReceive: $intentAction")
            // Branches are tried in order, so if a kind's action equals one of the three fixed
            // actions the first branch wins; with no config the branch value is null and never
            // matches the non-null intentAction.
            when (intentAction) {
                Intent.ACTION_DATE_CHANGED,
                Intent.ACTION_SCREEN_ON,
                BOOK_WIDGET_UPDATE -> {
                    // Only the shared update action forces a refresh; date change and screen on
                    // redraw with forceRefresh false.
                    handler.updateAll(context, intentAction == BOOK_WIDGET_UPDATE)
                }

                // A kind's own update action (its refresh button) redraws it with a refresh.
                getWidgetConfig()?.update?.getAction() -> {
                    handler.updateAll(context, true)
                }

                else -> {}
            }
        }
    }

    final override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        Log.v(
            "WidgetProvider",
            "(BookWidgetProvider) onUpdate: Widget 更新时被调用 $appWidgetIds"
        )
        // Each id is redrawn with both flags false, and updateAppWidget skips ids that have no
        // size options yet.
        for (appWidgetId in appWidgetIds) {
            handler.updateAppWidget(
                context,
                appWidgetManager,
                appWidgetId
            )
        }
    }

    companion object {
        /**
         * Must equal AppWidgetUpdater's constant so that the action it schedules is recognised in
         * onReceive.
         */
        private const val BOOK_WIDGET_UPDATE = "com.valdelor.book.widget.BOOK_WIDGET_UPDATE"
    }
}
