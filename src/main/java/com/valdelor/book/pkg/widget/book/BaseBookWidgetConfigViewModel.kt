/*
 * Holds the widget config being edited and this month's read-duration chart data as state flows
 * for a book widget's config screen. `init` must run first: it sets `widgetId`, loads or creates
 * the stored config, attaches its book, publishes it, and then fills the chart. Code outside this
 * class writes `configState` directly and calls `refreshChartValues` to update the chart. `save`
 * stores the current config and pushes it to the calendar or bar widget provider that matches
 * `widgetType`.
 */
package com.valdelor.book.pkg.widget.book

import widget.bar.BookBarWidgetProvider
import widget.calendar.BookCalendarWidgetProvider
import com.blankj.utilcode.util.Utils
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.data.db.dao.BookDao
import com.valdelor.panda.shared.data.db.dao.ReadRecordDao
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetBookReadConfig
import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import com.valdelor.panda.shared.domain.widget.WidgetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.book.pkg.helper.TimeHelper
import org.koin.core.component.inject
import widgetparser.parseBookReadConfig

abstract class BaseBookWidgetConfigViewModel : BaseBookTagViewModel() {

    val widgetService: WidgetConfigUseCase by inject()
    private val bookDao: BookDao by inject()
    private val readRecordDao: ReadRecordDao by inject()
    private val bookUseCase: BookUseCase by inject()
    private val readingBookUseCase: ReadingBookUseCase by inject()

    /**
     * Public and mutable so outside setters can swap in edited copies; it stays null until `init`
     * finishes and stays null if there are no books.
     */
    val configState = MutableStateFlow<WidgetConfig?>(value = null)
    val configStateFlow: StateFlow<WidgetConfig?> = configState.asStateFlow()

    /**
     * Starts at 0 with an empty list so the chart has a value before the first refresh completes.
     */
    val durationInfoState =
        MutableStateFlow(value = WidgetReadDurationInfo(0, emptyList()))
    val durationInfoStateFlow: StateFlow<WidgetReadDurationInfo> =
        durationInfoState.asStateFlow()

    abstract val widgetType: WidgetType

    /**
     * Set by `init` and read by `save` when pushing the widget update; it is 0 until `init` runs.
     */
    var widgetId = 0

    /**
     * Loads [widgetId]'s stored config with its book, or stores a new one for the first reading
     * book (else the first book); with no books nothing is loaded. The chart then follows it.
     */
    fun init(widgetId: Int) {
        this.widgetId = widgetId
        launchInScope {
            val config = widgetService.getWidgetById(widgetId) ?: run {
                val bookId = readingBookUseCase.getAllBooks().firstOrNull()?.id
                    ?: bookUseCase.getAllBooks().firstOrNull()?.id
                    ?: return@launchInScope
                // Both timestamp arguments get the same instant for a newly created config.
                val now = TimeHelper.nowMillis()
                WidgetConfig(widgetId, widgetType, GsonUtils.toJson(WidgetBookReadConfig(bookId)), now, now)
                    .also { widgetService.insert(it) }
            }
            // The book id is read back from the stored JSON, so loaded and newly created configs
            // take the same path; the book is attached before publishing so collectors never see
            // the config without it.
            config.book = bookUseCase.getBook(parseBookReadConfig(config).bookId)
            configState.value = config
            // Runs after publishing because `refreshChartValues` reads `configState.value`.
            refreshChartValues()
        }
    }

    /**
     * Chooses the data source from the summary type stored in the config JSON: ALL takes the whole
     * month across books, and CURRENT_BOOK takes only the selected book's id.
     */
    suspend fun refreshChartValues() {
        // Falls back to the overall summary when no config is set yet
        val summaryType =
            configState.value?.let { parseBookReadConfig(it) }?.summaryType
                ?: BookWidgetSummaryType.ALL
        durationInfoState.value =
            when (summaryType) {
                BookWidgetSummaryType.ALL -> widgetService.getCurrentMonthReadDuration()
                BookWidgetSummaryType.CURRENT_BOOK ->
                    widgetService
                        .getCurrentMonthReadDurationByBookId(configState.value?.book?.id.orEmpty())
            }
    }

    /**
     * Does nothing when no config is loaded; the config is stored before the widget is redrawn.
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
