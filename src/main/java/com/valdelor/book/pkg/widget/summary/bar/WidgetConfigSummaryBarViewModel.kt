/*
 * Holds and saves the configuration of one summary bar widget. A book choice rewrites the book id
 * inside the config's JSON, publishes the new config through configState, and saves it in a
 * coroutine. save writes it to the config use case, then refreshes this widget and all book
 * widgets.
 */
package com.valdelor.book.pkg.widget.summary.bar

import android.appwidget.AppWidgetManager
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.valdelor.book.pkg.widget.book.BookWidgetUpdater
import com.valdelor.panda.shared.base.app.BaseBookTagViewModel
import com.valdelor.panda.shared.domain.book.usecase.BookUseCase
import com.valdelor.panda.shared.domain.book.usecase.ReadingBookUseCase
import com.valdelor.panda.shared.domain.widget.WidgetConfig
import com.valdelor.panda.shared.domain.widget.WidgetConfigUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import widgetparser.parseBookReadConfig

class WidgetConfigSummaryBarViewModel(
    bookRepository: WidgetConfigUseCase,
    val bookUseCase: BookUseCase,
    val readingBookUseCase: ReadingBookUseCase
) : BaseBookTagViewModel() {
    val configRepository = bookRepository

    /**
     * Stays invalid until it is set; save refreshes whichever id it holds.
     */
    var widgetId = AppWidgetManager.INVALID_APPWIDGET_ID

    val configFlow = MutableStateFlow<WidgetConfig?>(null)
    val configState = configFlow.asStateFlow()

    fun setBook(books: List<String>) {
        val bookId = books.firstOrNull() ?: return
        val book = findBook(bookId) ?: return
        // With no config loaded yet the choice is dropped, since there is nothing to rewrite.
        val old = configFlow.value ?: return
        // Only bookId changes; the other fields of the parsed book read config are kept.
        val bookReadConfig = parseBookReadConfig(old).copy(bookId = book.id)
        configFlow.value = old.copy(config = GsonUtils.toJson(bookReadConfig), book = book)
        viewModelScope.launch {
            save()
        }
    }

    suspend fun save() {
        val config = configFlow.value ?: return
        configRepository.update(config)
        SummaryBarWidget.INSTANCE.updateWidgetStateById(Utils.getApp(), widgetId, config)
        BookWidgetUpdater.INSTANCE.updateAll(Utils.getApp(), false)
    }

}
