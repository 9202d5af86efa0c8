/*
 * Turns per-day reading durations into heat levels and then into shaded colors for widget cells,
 * builds the intent a widget tap launches, and gathers the ids of every placed widget of the app.
 * levelForDay and colorForLevel are meant to be chained: the first picks a record by day of month
 * and buckets its minutes, and the second maps that bucket to an alpha step of one fixed color.
 * The object keeps no state. getAllWidgetIds suspends, because the Glance id lookups do, so it
 * must be called from a coroutine.
 */
package com.valdelor.book.pkg.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import androidx.glance.appwidget.GlanceAppWidgetManager
import widget.calendar.BookCalendarWidgetContent
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.MainActivity
import com.valdelor.book.pkg.ui.reading.ReadingTimerActivity
import com.valdelor.book.pkg.widget.book.BookWidgetProvider
import com.valdelor.book.pkg.widget.heatmap.HeatMapWidgetProvider
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceWidget
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidget
import com.valdelor.book.pkg.widget.review.glance.ReviewGlanceWidget
import com.valdelor.book.pkg.widget.summary.bar.SummaryBarWidget2
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarWidget2
import com.valdelor.panda.shared.domain.chart.ChartValue
import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction
import widget.bar.BookBarGlanceContent
import java.util.Calendar

object WidgetHelper {

    /** Maps the reading time of the calendar's day (in minutes) to a heat level from 0 to 5. */
    fun levelForDay(calendar: Calendar, records: List<ChartValue>): Int {
        // records is indexed by day of month minus one, so records[0] is the 1st; a day past the
        // end of the list, such as the 31st with 30 records, falls through to level 0.
        val index = calendar.get(Calendar.DAY_OF_MONTH) - 1
        if (index < records.size) {
            // y is divided by 60, so it is read as seconds: y = 1500 gives 25 minutes, which
            // misses the 15 bound and returns 2. Every bound is inclusive, so exactly 15 minutes
            // is level 1, anything over 60 is 5, and zero or negative is 0.
            val minutes = records[index].y / 60.0
            if (minutes <= 0.0) return 0
            if (minutes <= 15.0) return 1
            if (minutes <= 30.0) return 2
            if (minutes <= 45.0) return 3
            if (minutes <= 60.0) return 4
            return 5
        }
        return 0
    }

    /**
     * Levels 1 to 4 raise the primary color's alpha from 0.3 to 0.85 and level 5 is the full
     * primary; 0 and any other value, negative or above 5, get the flat surface color.
     */
    fun colorForLevel(level: Int): Color {
        val primary = androidx.compose.ui.graphics.Color(0xFF27655A)
        val surface = androidx.compose.ui.graphics.Color(0xFFF0F0F0)
        return when (level) {
            1 -> (primary).copy(alpha = 0.3f)
            2 -> (primary).copy(alpha = 0.5f)
            3 -> (primary).copy(alpha = 0.7f)
            4 -> (primary).copy(alpha = 0.85f)
            5 -> primary
            else -> surface
        }
    }

    /**
     * The intent a widget tap starts: the app for OPEN_APP, else the reading timer, with the
     * widget's id, as BaseBookWidget builds it.
     */
    fun createIntent(context: Context, appWidgetId: Int, action: BookWidgetClickAction): Intent {
        // Only OPEN_APP opens MainActivity; every other action value opens ReadingTimerActivity.
        val clazz = if (action == BookWidgetClickAction.OPEN_APP) {
            MainActivity::class.java
        } else {
            ReadingTimerActivity::class.java
        }
        return Intent(context, clazz).apply {
            // The widget id travels under the "app_id" extra key, which the receiving activity has
            // to read by that exact name.
            putExtra("app_id", appWidgetId)
            // NEW_TASK is required when starting an activity from a non-activity context such as a
            // widget; CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and
            // delivers the intent to it instead of stacking a new copy.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
    }

    /** Collects the ids of both the classic and the Glance widgets. */
    suspend fun getAllWidgetIds(): IntArray {
        // The application context comes from Utils, so callers need no Context of their own.
        val context = Utils.getApp()
        val manager = AppWidgetManager.getInstance(context)

        // Classic providers are queried by ComponentName; each lookup returns an empty array when
        // none of that widget is placed.
        val legacyCalendarIds = manager.getAppWidgetIds(
            ComponentName(context, BookWidgetProvider::class.java)
        )
        val legacyHeatMapIds = manager.getAppWidgetIds(
            ComponentName(context, HeatMapWidgetProvider::class.java)
        )

        val glanceManager = GlanceAppWidgetManager(context)
        // Each Glance widget class is looked up on its own, and its GlanceIds are converted to
        // platform int ids so they can join the classic arrays.
        val glanceCalendarIds = glanceManager.getGlanceIds(BookCalendarWidgetContent::class.java)
            .map { glanceManager.getAppWidgetId(it) }
        val glanceHeatMapIds = glanceManager.getGlanceIds(BookBarGlanceContent::class.java)
            .map { glanceManager.getAppWidgetId(it) }
        val summaryCalendarIds = glanceManager.getGlanceIds(SummaryCalendarWidget2::class.java)
            .map { glanceManager.getAppWidgetId(it) }
        val summaryBarIds = glanceManager.getGlanceIds(SummaryBarWidget2::class.java)
            .map { glanceManager.getAppWidgetId(it) }
        val noteIds = glanceManager.getGlanceIds(NoteGlanceWidget::class.java)
            .map { glanceManager.getAppWidgetId(it) }
        val recordIds = glanceManager.getGlanceIds(RecordGlanceWidget::class.java)
            .map { glanceManager.getAppWidgetId(it) }
        val reviewIds = glanceManager.getGlanceIds(ReviewGlanceWidget::class.java)
            .map { glanceManager.getAppWidgetId(it) }

        // Concatenating IntArray with the lists yields one IntArray in this order, with no
        // de-duplication.
        return legacyCalendarIds +
            legacyHeatMapIds +
            glanceCalendarIds +
            glanceHeatMapIds +
            summaryCalendarIds +
            summaryBarIds +
            noteIds +
            recordIds +
            reviewIds
    }
}
