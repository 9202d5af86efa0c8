/*
 * Redraws every instance of the subclass's widget when the screen turns on, the date changes,
 * widget options change or a widget update broadcast arrives. Subclasses provide glanceAppWidget,
 * and onReceive is final so they cannot drop this refresh.
 */
package com.valdelor.book.pkg.widget.glance

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import androidx.glance.appwidget.updateAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseGlanceAppWidgetReceiver : GlanceAppWidgetReceiver() {

    final override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        when (intent.action) {
            Intent.ACTION_SCREEN_ON,
            AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED,
            Intent.ACTION_DATE_CHANGED,
            AppWidgetManager.ACTION_APPWIDGET_UPDATE -> {
                // Refresh every instance of this widget in the background
                val svj = SupervisorJob()
                // Each matching broadcast gets its own scope on the Default dispatcher, and
                // onReceive returns without waiting for updateAll to finish.
                CoroutineScope(Dispatchers.Default + svj).launch {
                    glanceAppWidget.updateAll(context)
                }
            }
            else -> {}
        }
    }
}
