/*
 * Handles the result of a book picker. It takes the last chosen id and looks the book up through
 * the view model. It then rewrites the widget config's serialized read settings with that book's
 * id, puts the new config into the view model's flow and saves it in the view model's scope.
 */
package com.valdelor.book.pkg.widget.summary.calendar

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import kotlinx.coroutines.launch
import widgetparser.parseBookReadConfig

class SelectBookCallback(val activity: WidgetConfigSummaryCalendarActivity) :
    (List<String>) -> Unit {
    override fun invoke(books: List<String>) {
        val viewModel = activity.viewModel
        // Only the last entry counts. An empty list, an unknown book or a config that hasn't
        // loaded yet leaves everything unchanged.
        val newBook = books.lastOrNull()
        val configFlow = viewModel.configFlow
        if (newBook != null) {
            val book = viewModel.findBook(newBook)
            if (book != null) {
                val oldConfig = configFlow.value
                if (oldConfig != null) {
                    val config = parseBookReadConfig(oldConfig)
                    val content = GsonUtils.toJson(config.copy(bookId = book.id))
                    configFlow.value = oldConfig.copy(config = content, book = book)
                    viewModel.viewModelScope.launch {
                        viewModel.save()
                    }
                }
            }
        }
    }
}
