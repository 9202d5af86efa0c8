package com.valdelor.book.pkg.widget.book

import widget.bar.BookBarWidgetProvider
import widget.calendar.BookCalendarWidgetProvider
import com.blankj.utilcode.util.Utils
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import com.valdelor.panda.shared.domain.widget.WidgetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.koin.core.component.inject
import widgetparser.parseBookReadConfig

/**
 * Holds the widget config being edited and the chart data derived from it. Subclasses choose
 * widgetType, which decides which live widget save() updates.
 */
abstract class BaseBookWidgetConfigViewModel : BaseBookTagViewModel() {

    val widgetService: WidgetConfigUseCase by inject()
    private val bookDao: BookDao by inject()
    private val readRecordDao: ReadRecordDao by inject()

    /**
     * Stays null until a config is loaded; the setters ignore edits while it is null.
     */
    val configState = MutableStateFlow<WidgetConfig?>(value = null)
    val configStateFlow: StateFlow<WidgetConfig?> = configState.asStateFlow()

    /**
     * Starts at zero duration with no entries, so the chart can render before the first refresh.
     */
    val durationInfoState =
        MutableStateFlow(value = WidgetReadDurationInfo(0, emptyList()))
    val durationInfoStateFlow: StateFlow<WidgetReadDurationInfo> =
        durationInfoState.asStateFlow()

    abstract val widgetType: WidgetType

    /**
     * Set this to the target widget's id before save(), since it is passed to the providers.
     */
    var widgetId = 0

    suspend fun refreshChartValues() {
        // Falls back to the overall summary when no config is set yet
        val summaryType =
            configState.value?.let { parseBookReadConfig(it) }?.summaryType
                ?: BookWidgetSummaryType.ALL
        durationInfoState.value =
            when (summaryType) {
                BookWidgetSummaryType.ALL -> widgetService.getCurrentMonthReadDuration()
                // Uses the id of the book object, not the bookId in the JSON config. With no book
                // it queries with an empty id.
                BookWidgetSummaryType.CURRENT_BOOK ->
                    widgetService
                        .getCurrentMonthReadDurationByBookId(configState.value?.book?.id.orEmpty())
            }
    }

    /**
     * Does nothing until a config is loaded. It persists first and then pushes to the live widget.
     * Other widget types are only persisted.
     */
    suspend fun save() {
        val config = configState.value ?: return
        widgetService.update(config)
        when (widgetType) {
            WidgetType.BOOK_CALENDAR ->
                BookCalendarWidgetProvider.INSTANCE.updateWidgetStateById(Utils.getApp(), widgetId, config)

            WidgetType.BOOK_BAR ->
                BookBarWidgetProvider.updateWidgetStateById(Utils.getApp(), widgetId, config)

            else -> return
        }
    }
}
