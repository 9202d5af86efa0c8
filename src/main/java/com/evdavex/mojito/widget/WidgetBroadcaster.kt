/*
 * Aims broadcast intents at one provider class. It either sends them at once or gives AlarmManager
 * an inexact daily repeat that starts at the coming midnight. register schedules the repeat and
 * unregister cancels the matching alarm.
 */
package com.evdavex.mojito.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import java.util.Calendar

/**
 * Sends a widget provider its update action, now or every day from the next midnight on, so the
 * widgets redraw when the date changes.
 */
object WidgetBroadcaster {

    /**
     * The request code is the class name's hash. The same class and action therefore give a
     * matching PendingIntent, so rescheduling replaces the alarm rather than adding a second one.
     */
    private fun Context.updateIntent(widgetClass: Class<*>, action: String): PendingIntent {
        val intent = Intent(this, widgetClass).setAction(action)
        return PendingIntent.getBroadcast(
            this,
            widgetClass.name.hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun Context.broadcastUpdate(widgetClass: Class<*>, action: String) {
        sendBroadcast(Intent(this, widgetClass).setAction(action))
    }

    fun Context.scheduleUpdate(widgetClass: Class<*>, action: String) {
        // At 15:20 on any day this gives 00:00:00.000 of the following day, in the default time
        // zone.
        val nextMidnight = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 1)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setInexactRepeating(
            AlarmManager.RTC,
            nextMidnight.timeInMillis,
            AlarmManager.INTERVAL_DAY,
            updateIntent(widgetClass, action)
        )
    }

    fun register(context: Context, widgetClass: Class<*>, action: String) {
        context.scheduleUpdate(widgetClass, action)
    }

    fun unregister(context: Context, widgetClass: Class<*>, action: String) {
        // Cancels only an alarm that was set for this same class and action.
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(context.updateIntent(widgetClass, action))
    }
}
