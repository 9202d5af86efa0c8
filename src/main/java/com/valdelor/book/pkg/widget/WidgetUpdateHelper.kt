/*
 * Refreshes every placed home-screen widget of the app from one suspend call. updateAll first runs
 * WidgetRegistry's RemoteViews updaters, then looks up the placed ids for each Glance widget class
 * and hands each id to that widget's updater, and finally runs the note-list provider's onUpdate
 * directly. All work runs on the IO dispatcher with the application context.
 */
package com.valdelor.book.pkg.widget

import androidx.glance.appwidget.GlanceAppWidgetManager
import widget.calendar.BookCalendarWidgetContent
import widget.calendar.BookCalendarWidgetProvider
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import com.evdavex.mojito.widget.AppWidgetUpdater
import com.valdelor.book.pkg.widget.book.BookWidgetUpdater
import com.valdelor.book.pkg.widget.note.NoteWidgetUpdate
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceWidget
import com.valdelor.book.pkg.widget.note.glance.NoteGlanceWidgetUpdate
import com.valdelor.book.pkg.widget.note.list.NoteListWidgetProvider
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidget
import com.valdelor.book.pkg.widget.record.glance.RecordGlanceWidget2
import com.valdelor.book.pkg.widget.review.glance.ReviewGlanceWidget
import com.valdelor.book.pkg.widget.review.glance.ReviewGlanceWidgetUpdate as ReviewGlanceWidget2
import com.valdelor.book.pkg.widget.summary.bar.SummaryBarWidget
import com.valdelor.book.pkg.widget.summary.bar.SummaryBarWidget2
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarWidget
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarWidget2
import widget.bar.BookBarGlanceContent
import widget.bar.BookBarWidgetProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object WidgetUpdateHelper {
    /**
     * Work moves to Dispatchers.IO, so the caller's thread is not blocked. One try wraps every
     * step, so an exception from any updater skips all later widget types and is only logged,
     * never rethrown.
     */
    suspend fun updateAll() {
        withContext(Dispatchers.IO) {
            val context = Utils.getApp()
            try {
                // RemoteViews widgets refresh first, in the list's order, before any Glance
                // lookup.
                for (widget in WidgetRegistry.widgets) {
                    widget.updateAll(context, true)
                }

                val widgetManager = GlanceAppWidgetManager(context)
                // getGlanceIds yields only placed instances; with none placed the loop does
                // nothing. Each Glance class below repeats this lookup-then-loop pattern, updating
                // ids one at a time.
                val bookWidgetIds = widgetManager.getGlanceIds(BookCalendarWidgetContent::class.java)
                for (id in bookWidgetIds) {
                    BookCalendarWidgetProvider.INSTANCE.updateWidget(context, id)
                }
                val widgetIds3 = widgetManager.getGlanceIds(BookBarGlanceContent::class.java)
                for (id in widgetIds3) {
                    BookBarWidgetProvider.updateWidget(context, id)
                }
                // The class used for the id lookup differs from the object doing the refresh here,
                // as in the following blocks.
                val widgetIds2 = widgetManager.getGlanceIds(SummaryCalendarWidget2::class.java)
                for (id in widgetIds2) {
                    SummaryCalendarWidget.INSTANCE.updateWidget(context, id)
                }
                val widgetIds1 = widgetManager.getGlanceIds(SummaryBarWidget2::class.java)
                for (id in widgetIds1) {
                    SummaryBarWidget.INSTANCE.updateWidget(context, id)
                }

                // One updater instance is created per call and reused for every placed id.
                val mRecordGlanceWidget = RecordGlanceWidget2()
                val recordWidgetIds = widgetManager.getGlanceIds(RecordGlanceWidget::class.java)
                for (id in recordWidgetIds) {
                    mRecordGlanceWidget.updateWidget(context, id)
                }

                val reviewGlanceWidget = ReviewGlanceWidget2()
                val reviewWidgetIds = widgetManager.getGlanceIds(ReviewGlanceWidget::class.java)
                for (id in reviewWidgetIds) {
                    reviewGlanceWidget.updateWidget(context, id)
                }

                val noteGlanceWidgetUpdate = NoteGlanceWidgetUpdate()
                val noteWidgetIds = widgetManager.getGlanceIds(NoteGlanceWidget::class.java)
                for (id in noteWidgetIds) {
                    noteGlanceWidgetUpdate.updateWidget(context, id)
                }

                // The note-list widgets redraw, and so their lists reload, through their provider.
                val appWidgetManager = android.appwidget.AppWidgetManager.getInstance(context)
                // With no note-list widget placed the array is empty, and onUpdate still receives
                // it.
                val noteListIds = appWidgetManager.getAppWidgetIds(android.content.ComponentName(context, NoteListWidgetProvider::class.java))
                // A fresh provider object is built only to run its onUpdate.
                NoteListWidgetProvider().onUpdate(context, appWidgetManager, noteListIds)

            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("[updateAll] error: $e")
            }
        }
    }
}

/**
 * The app widgets drawn with RemoteViews (not Glance), each refreshed through its
 * [AppWidgetUpdater.updateAll].
 */
object WidgetRegistry {

    /**
     * Refresh order follows this list; a RemoteViews widget missing from it is not refreshed by
     * updateAll's first loop.
     */
    val widgets: List<AppWidgetUpdater> = listOf(BookWidgetUpdater.INSTANCE, NoteWidgetUpdate)
}
