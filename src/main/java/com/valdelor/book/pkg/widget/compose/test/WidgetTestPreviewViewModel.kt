/*
 * Holds the widget config and this month's reading durations for the preview screen to observe.
 * init loads the stored config for a widget id, or builds one pointing at the first reading book,
 * or else the first book. It then attaches that book, publishes the config and refreshes the
 * chart. setBook rewrites the config JSON with another book id and republishes it, but only after
 * init has published a config.
 */
package com.valdelor.book.pkg.widget.compose.test

import androidx.lifecycle.viewModelScope
import widgetparser.parseBookReadConfig
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetBookReadConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetReadDurationInfo
import com.valdelor.panda.shared.domain.widget.WidgetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class WidgetTestPreviewViewModel : BaseBookTagViewModel() {

    private val widgetRepository: WidgetConfigUseCase by inject()
    private val bookUseCase: BookUseCase by inject()
    private val readingBookUseCase: ReadingBookUseCase by inject()

    private val _configFlow = MutableStateFlow<WidgetConfig?>(null)
    val configFlow = _configFlow.asStateFlow()

    private val chartValues = MutableStateFlow(WidgetReadDurationInfo(0, emptyList()))
    val chartValuesFlow = chartValues.asStateFlow()

    val widgetType = WidgetType.BOOK_CALENDAR

    fun init(widgetId: Int) {
        viewModelScope.launch {
            // A config built below only lives in the flow, because this method never saves it.
            var config = widgetRepository.getWidgetById(widgetId)

            if (config == null) {
                val currentTime = System.currentTimeMillis()

                // Prefer a book currently being read, otherwise fall back to any book
                var bookId = readingBookUseCase.getAllBooks().firstOrNull()?.id
                if (bookId == null) {
                    bookId = bookUseCase.getAllBooks().firstOrNull()?.id
                }

                // With no books at all, config stays null, so the flow keeps null and only the
                // chart is refreshed.
                if (bookId != null) {
                    config = WidgetConfig(
                        widgetId = widgetId,
                        widgetType = widgetType,
                        config = WidgetBookReadConfig(bookId).let { GsonUtils.toJson(it) },
                        createTime = currentTime,
                        updateTime = currentTime
                    )
                }
            }

            if (config != null) {
                // The book id is read back from the JSON whether the config was loaded or just
                // built, and book is set on that same object before publishing.
                val parsedConfig = parseBookReadConfig(config)
                val book = bookUseCase.getBook(parsedConfig.bookId)
                config.book = book
                _configFlow.value = config
            }

            refreshChartValues()
        }
    }

    fun setBook(bookId: String) {
        // An unknown id, or no config yet, leaves the state unchanged.
        val selectedBook = findBook(bookId) ?: return
        val currentConfig = _configFlow.value ?: return

        val parsedConfig = parseBookReadConfig(currentConfig)
        val updatedConfig = parsedConfig.copy(bookId = selectedBook.id)
        // copy keeps the widget id, type and timestamps, so only the JSON and the attached book
        // change.
        val newConfig = currentConfig.copy(config = updatedConfig.let { GsonUtils.toJson(it) }, book = selectedBook)
        _configFlow.value = newConfig

        viewModelScope.launch {
            refreshChartValues()
        }
    }

    suspend fun refreshChartValues() {
        // This takes no book or widget id, so the chart data does not depend on the selected book.
        chartValues.value = widgetRepository.getCurrentMonthReadDuration()
    }
}
