/*
 * Backs the summary calendar widget's configuration screen. The config being edited lives in a
 * mutable state flow that others can only read through configState. save() stores that config,
 * pushes it to the widget with the current id and then refreshes every book widget.
 */
package com.valdelor.book.pkg.widget.summary.calendar

import android.appwidget.AppWidgetManager
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.widget.book.BookWidgetUpdater
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class WidgetConfigSummaryCalendarViewModel(
    val widgetRepository: WidgetConfigUseCase,
    val getBooksUseCase: BookUseCase,
    val getBookUseCase: ReadingBookUseCase
) : BaseBookTagViewModel() {
    /**
     * Starts as INVALID_APPWIDGET_ID, and save() passes it along unchecked, so callers must set it
     * first.
     */
    var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID
    val configFlow = MutableStateFlow<WidgetConfig?>(null)
    val configState = configFlow.asStateFlow()
    suspend fun save() {
        // Returns without writing anything while no config has been loaded.
        val config = configFlow.value ?: return
        widgetRepository.update(config)
        val application = Utils.getApp()
        SummaryCalendarWidget.updateWidgetStateById(application, widgetId, config)
        BookWidgetUpdater.updateAll(Utils.getApp(), false)
    }
}
