package com.valdelor.book.pkg.widget.heatmap

import android.content.Context
import coil3.network.j_2
import com.blankj.utilcode.util.TimeUtils
import com.elnerel.backend.UiHelpers
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.domain.reading.ReadRecordUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.evdavex.mojito.widget.BaseWidget
import kotlin.collections.e0_2
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HeatMapWidget : BaseWidget(listOf(HeatMapWidget::class.java)), KoinComponent {

    private val widgetService: WidgetConfigUseCase by inject()
    private val readingService: ReadRecordUseCase by inject()
    private val coroutineScope = MainScope()

    private val widgetMinWidth = 250

    private val widgetMinHeight = 250

    override suspend fun refreshData() {
        val endTimestamp = TimeHelper.getTimestamp()
        // Formatting to a date-only string and parsing it back drops the time of day, in the
        // default time zone. For example, 14:30 becomes 00:00 of the same day.
        val startTimestamp = TimeUtils.string2Millis(TimeUtils.millis2String(endTimestamp, "yyyy-MM-dd"))
        // The range starts at 0, so every record up to now is fetched, not just today's.
        val records = readingService.getReadRecordsByTimeRange(0L, endTimestamp)
        val recordsGroupByDay = j_2.B(records)
        // Without any reading records, fall back to the start of today
        if (e0_2.X(recordsGroupByDay.keys) == null) {
            UiHelpers.timestampToDate(startTimestamp)
        }
        val finalResult = mutableListOf<Long>()
    }

    fun deleteWidget(context: Context, appWidgetIds: IntArray) {
        val widgetConfigService = widgetService
        // Deletion runs asynchronously, so this returns before any config is removed.
        coroutineScope.launch {
            // Ids are deleted one at a time in array order. An empty array deletes nothing.
            appWidgetIds.forEach { widgetId -> widgetConfigService.deleteById(widgetId) }
        }
    }

    companion object
}
