/*
 * Loads, creates and saves the configuration of one summary calendar widget. init reads the stored
 * config. If none exists, it builds one around a default book and inserts it, then resolves the
 * book and publishes the config once. setBook rewrites the book id inside the config's JSON and
 * saves. save stores the config and re-renders every summary calendar widget.
 */
package com.valdelor.book.pkg.widget.summary.calendar

import android.appwidget.AppWidgetManager
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.helper.TimeHelper
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetBookReadConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import com.valdelor.panda.shared.domain.widget.WidgetType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import widgetparser.parseBookReadConfig

class WidgetConfigSummaryCalendarViewModel(
    private val widgetRepository: WidgetConfigUseCase,
    private val getBooksUseCase: BookUseCase,
    private val getReadingBooksUseCase: ReadingBookUseCase
) : BaseBookTagViewModel() {

    /**
     * Set by init; it stays invalid if init is never called.
     */
    var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    val configFlow = MutableStateFlow<WidgetConfig?>(null)
    val configState = configFlow.asStateFlow()

    fun init(widgetId: Int) {
        this.widgetId = widgetId
        viewModelScope.launch {
            var config = widgetRepository.getWidgetById(widgetId)
            if (config == null) {
                val data = TimeHelper.currentTimeMillis()
                // The default book is the first reading book, else the first of all books. With no
                // books at all, nothing is inserted or published.
                var bookId = getReadingBooksUseCase.getAllBooks().firstOrNull()?.id
                if (bookId == null) {
                    bookId = getBooksUseCase.getAllBooks().firstOrNull()?.id
                }
                if (bookId != null) {
                    val initBookConfig = WidgetBookReadConfig(bookId = bookId)
                    // Creation and update times share one timestamp because the record is new.
                    config = WidgetConfig(
                        widgetId = widgetId,
                        widgetType = WidgetType.SUMMARY_CALENDAR,
                        config = GsonUtils.toJson(initBookConfig),
                        createTime = data,
                        updateTime = data
                    )
                    widgetRepository.insert(config)
                }
            }
            // With no book to point at, configFlow stays null, so setBook and save do nothing.
            config ?: return@launch
            config.book = getBooksUseCase.getBook(parseBookReadConfig(config).bookId)
            // Sets the config only if none is published yet, so a second init call cannot replace
            // a config already shown or edited.
            configFlow.compareAndSet(null, config)
        }
    }

    fun setBook(books: List<String>) {
        val bookId = books.firstOrNull() ?: return
        val book = findBook(bookId) ?: return
        val old = configFlow.value ?: return
        val bookReadConfig = parseBookReadConfig(old).copy(bookId = book.id)
        configFlow.value = old.copy(config = GsonUtils.toJson(bookReadConfig), book = book)
        viewModelScope.launch {
            save()
        }
    }

    suspend fun save() {
        val config = configFlow.value ?: return
        widgetRepository.update(config)
        // Glance's updateAll re-renders all placed instances of this widget class, not just
        // widgetId.
        SummaryCalendarWidget2().updateAll(Utils.getApp())
    }
}
