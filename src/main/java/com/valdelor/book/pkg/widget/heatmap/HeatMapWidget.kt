/*
 * Builds data for a reading heat-map widget from stored read records, and marks removed widget ids
 * as deleted in the widget configuration. Both services come from Koin on first use, and deletion
 * runs on a main-thread coroutine scope that the instance holds.
 */
package com.valdelor.book.pkg.widget.heatmap

import android.content.Context
import com.blankj.utilcode.util.TimeUtils
import com.elnerel.backend.timestampToDate
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.viewmodel.report.ReadRecordAggregates
import com.evdavex.mojito.widget.BaseWidget
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HeatMapWidget : BaseWidget(arrayListOf(HeatMapWidget::class.java)), KoinComponent {

    private val widgetService: WidgetConfigUseCase by inject()
    private val readingService: ReadRecordUseCase by inject()
    val coroutineScope = MainScope()

    /**
     * Fixed size: every read returns 250, whatever the widget's real bounds are.
     */
    val widthPx: Int get() = 250

    val heightPx: Int get() = 250

    override suspend fun loadData() {
        val endTimestamp = TimeHelper.now()
        val startTimestamp = TimeUtils.string2Millis(TimeUtils.millis2String(endTimestamp, "yyyy-MM-dd"))
        // The start bound 0L fetches every record up to now, not only today's.
        val records = readingService.getReadRecordsByTimeRange(0L, endTimestamp)
        val recordsGroupByDay = ReadRecordAggregates.dailyDurations(records)
        // Without any reading records, fall back to the start of today
        if (recordsGroupByDay.keys.minOrNull() == null) {
            timestampToDate(startTimestamp)
        }
        val finalResult = mutableListOf<Long>()
    }

    fun deleteWidget(context: Context, appWidgetIds: IntArray) {
        val widgetConfigService = widgetService
        // Returns before the ids are marked; each id goes in its own call, in array order.
        coroutineScope.launch {
            appWidgetIds.forEach { widgetId -> widgetConfigService.markWidgetsDeleted(listOf(widgetId)) }
        }
    }

    companion object
}
