/*
 * Refreshes summary widgets in the background through WorkManager. enqueue passes the widget's
 * platform id and type name to the worker as input data. doWork maps that id back to a GlanceId,
 * loads the current month's read duration and stores a serialized SummaryWidgetState under the key
 * from BaseGlanceWidgetUpdate.stateKey. It then asks the widget to redraw. If loading fails, it
 * stores an error state instead, so the widget still leaves its loading state.
 */
package com.valdelor.book.pkg.widget.summary

import android.content.Context
import android.os.Build
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.CoroutineWorker
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.book.pkg.widget.summary.bar.SummaryBarWidget2
import com.valdelor.book.pkg.widget.summary.calendar.SummaryCalendarWidget2
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.DefaultsHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SummaryWidgetWorker(
    private val context: Context,
    workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters), KoinComponent {

    companion object {
        const val TAG = "SummaryWidgetWorker"

        fun enqueue(
            context: Context,
            glanceId: GlanceId,
            widgetType: WidgetType
        ) {
            // The platform app widget id is an Int, so it fits in work input data, which a
            // GlanceId does not; doWork converts it back with getGlanceIdBy.
            val appWidgetId = GlanceAppWidgetManager(Utils.getApp()).getAppWidgetId(glanceId)
            val workManager = WorkManager.getInstance(context)
            val workRequest = OneTimeWorkRequestBuilder<SummaryWidgetWorker>().apply {
                addTag(glanceId.toString())
                // Expedited work is requested only on Android S and later; once the expedited
                // quota runs out, the job runs as ordinary work instead of being rejected.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                }
                setInputData(
                    workDataOf(
                        "glanceId" to appWidgetId,
                        "widgetType" to widgetType.name,
                    )
                )
            }.build()
            // One pending update per widget; later requests are dropped while one is queued
            workManager.beginUniqueWork(
                TAG + appWidgetId,
                ExistingWorkPolicy.KEEP,
                workRequest
            ).enqueue()
        }

        /** Drops the queued update of a removed widget, by the unique name that [enqueue] gives it. */
        fun cancel(context: Context, glanceId: GlanceId) {
            val appWidgetId = GlanceAppWidgetManager(Utils.getApp()).getAppWidgetId(glanceId)
            WorkManager.getInstance(context).cancelUniqueWork(TAG + appWidgetId)
        }
    }

    private val useCase by inject<WidgetConfigUseCase>()

    override suspend fun doWork(): Result {
        // A missing id comes back as -1.
        val glanceId = inputData.getInt("glanceId", -1)
        val widgetTypeName = inputData.getString("widgetType") ?: ""
        // A missing or unknown type name fails the job before any widget state is written.
        val widgetType = WidgetType.entries.firstOrNull { it.name == widgetTypeName } ?: return Result.failure()
        val manager = GlanceAppWidgetManager(Utils.getApp())
        val id = manager.getGlanceIdBy(glanceId)
        // Only SUMMARY_CALENDAR selects the calendar widget; every other type redraws with the bar
        // widget.
        val updater = when(widgetType) {
            WidgetType.SUMMARY_CALENDAR -> SummaryCalendarWidget2()
            else -> SummaryBarWidget2()
        }
        return try {
            val info = useCase.getCurrentMonthReadDuration()
            val entry = SummaryWidgetEntry(
                appWidgetId = glanceId,
                data = info
            )
            // The state is written before update is called, so the redraw reads the new data;
            // isLoading is cleared in the same write.
            updateAppWidgetState(context, id) { preferences ->
                val state = SummaryWidgetState(entry = entry, isLoading = false)
                val json = DefaultsHolder.DEFAULT.encodeToString(SummaryWidgetState.serializer(), state)
                // The key is built from the id and the raw type name, so it matches the key that
                // BaseGlanceWidgetUpdate derives for the same widget.
                preferences[BaseGlanceWidgetUpdate.stateKey(glanceId, widgetTypeName)] = json
            }
            updater.update(context, id)
            Result.success()
        } catch (e: Exception) {
            ContentChecks.validateContent("Failed to load widget data in worker: $e")
            // The error state carries no entry, only a fixed message, and returning failure means
            // WorkManager does not retry this request.
            updateAppWidgetState(context, id) { preferences ->
                val state = SummaryWidgetState(isLoading = false, error = "加载数据失败")
                val json = DefaultsHolder.DEFAULT.encodeToString(SummaryWidgetState.serializer(), state)
                preferences[BaseGlanceWidgetUpdate.stateKey(glanceId, widgetTypeName)] = json
            }
            updater.update(context, id)
            Result.failure()
        }
    }
}
