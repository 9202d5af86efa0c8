/*
 * Builds the JSON state for a record widget by picking one random reading record that has a
 * remark. buildWidgetState parses the widget config, loads every record through
 * OnUpdateStateAllRecords, keeps those with a non-empty remark, and maps the chosen one into a
 * RecordWidgetData wrapped in a RecordWidgetEntry with the widget id, current time and parsed
 * config. When nothing qualifies, or loading fails with anything but cancellation, it serialises
 * the same entry shape with blank data, so the caller gets a JSON string back in every
 * non-throwing case.
 */
package com.valdelor.book.pkg.widget.record.glance

import androidx.glance.appwidget.GlanceAppWidget
import com.valdelor.book.pkg.widget.common.BaseGlanceWidgetUpdate
import com.valdelor.book.pkg.widget.data.RecordWidgetData
import com.valdelor.book.pkg.widget.data.RecordWidgetEntry
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.types.ProgressType
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetRecordConfig
import com.valdelor.panda.shared.domain.widget.WidgetType
import com.valdelor.panda.shared.helper.ContentChecks
import com.valdelor.panda.shared.helper.TimeUtils
import kotlin.LazyThreadSafetyMode
import kotlin.random.Random
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import widgetparser.parseRecordConfig

class RecordGlanceWidget2: BaseGlanceWidgetUpdate() {
    /**
     * Resolves ReadRecordUseCase from Koin only on first access; SYNCHRONIZED makes concurrent
     * first reads share a single resolution.
     */
    val repositoryLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ReadRecordUseCase>()
    }

    override val glanceWidget: GlanceAppWidget get() {
        return RecordGlanceWidget()
    }

    override val widgetType: WidgetType get() {
        return WidgetType.RECORD_GLANCE
    }

    override suspend fun buildWidgetState(config: WidgetConfig, widgetId: Int): String {
        // Parsed outside the try, so a failure here propagates to the caller instead of producing
        // the blank error state; the parsed config is reused by all three result branches.
        val recordConfig = parseRecordConfig(config)
        return try {
            // Suspends until every record is loaded; any exception here other than cancellation
            // falls through to the catch below.
            val allRecords = coroutineScope {
                OnUpdateStateAllRecords(this@RecordGlanceWidget2).invoke(this)
            }

            // Only records with a remark are candidates; shuffling before take(50) makes the cap a
            // random sample, so 120 remarked records become 50 picked at random rather than the
            // first 50.
            val validRecords = allRecords
                .filter { it.remark.isNotEmpty() }
                .shuffled()
                .take(50)

            // Picks one of at most 50 candidates; an empty list yields null and routes to the
            // blank-data branch.
            val randomRecord = if (validRecords.isNotEmpty()) {
                validRecords[Random.nextInt(validRecords.size)]
            } else {
                null
            }

            // startTime falls back to fuzzyDate when it is 0, a missing book gives an empty name
            // and a missing progress type becomes NONE, so only the chapter titles can be null in
            // the JSON.
            if (randomRecord != null) {
                // 构建数据对象
                val widgetData = RecordWidgetData(
                    recordId = randomRecord.id,
                    bookName = randomRecord.book?.name ?: "",
                    remark = randomRecord.remark,
                    duration = randomRecord.duration,
                    startTime = if (randomRecord.startTime != 0L) randomRecord.startTime else randomRecord.fuzzyDate,
                    endTime = randomRecord.endTime,
                    startChapterTitle = randomRecord.startChapter?.title,
                    endChapterTitle = randomRecord.endChapter?.title,
                    progressType = randomRecord.progressType ?: ProgressType.NONE,
                    startProgress = randomRecord.startProgress,
                    endProgress = randomRecord.endProgress
                )

                // 构建小组件数据
                val widgetState = RecordWidgetEntry(
                    appWidgetId = widgetId,
                    date = TimeUtils.currentTimeMillis(),
                    config = recordConfig,
                    data = widgetData
                )

                widgetState.toJsonString()
            } else {
                // 处理没有数据的情况
                val emptyData = RecordWidgetData(
                    recordId = "",
                    bookName = "",
                    remark = "",
                    duration = 0L,
                    startTime = 0L,
                    endTime = 0L,
                    startChapterTitle = null,
                    endChapterTitle = null,
                    progressType = ProgressType.NONE,
                    startProgress = 0,
                    endProgress = 0
                )

                val emptyState = RecordWidgetEntry(
                    appWidgetId = widgetId,
                    date = TimeUtils.currentTimeMillis(),
                    config = recordConfig,
                    data = emptyData
                )

                emptyState.toJsonString()
            }
        } catch (e: Exception) {
            // Rethrown so that cancelling the update coroutine ends it rather than writing an
            // error state.
            if (e is CancellationException) throw e
            // The message is handed to ContentChecks.checkContent, then the same blank data as the
            // empty case is serialised.
            ContentChecks.checkContent("RecordGlanceWidgetUpdate error: ${e.message}")
            val errorData = RecordWidgetData(
                recordId = "",
                bookName = "",
                remark = "",
                duration = 0L,
                startTime = 0L,
                endTime = 0L,
                startChapterTitle = null,
                endChapterTitle = null,
                progressType = ProgressType.NONE,
                startProgress = 0,
                endProgress = 0
            )

            val errorState = RecordWidgetEntry(
                appWidgetId = widgetId,
                date = TimeUtils.currentTimeMillis(),
                config = recordConfig,
                data = errorData
            )

            errorState.toJsonString()
        }
    }
}
