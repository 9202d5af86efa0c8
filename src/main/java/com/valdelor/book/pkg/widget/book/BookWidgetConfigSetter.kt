/*
 * A single function object that edits a book widget config, dispatching on `$id`. Branch 0 sets
 * the summary type, branch 1 sets the click action, and any other id sets the book from a list of
 * selected ids. Each branch parses the config JSON, copies it with one field changed, serializes
 * it again, assigns a new `WidgetConfig` to `configState`, and then refreshes the chart. `$this`
 * and the argument are cast per branch, so a mismatched pairing throws `ClassCastException`.
 */
package com.valdelor.book.pkg.widget.book

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.valdelor.panda.shared.domain.widget.BookWidgetClickAction
import com.valdelor.panda.shared.domain.widget.BookWidgetSummaryType
import kotlinx.coroutines.launch
import widgetparser.parseBookReadConfig

public class BookWidgetConfigSetter(
    val `$this`: Any,
    val `$id`: Int,
) : (Any?) -> Unit {
    override fun invoke(`it`: Any?) {
        when (`$id`) {
            // Summary type edit: the receiver is the config view model and the argument is a
            // `BookWidgetSummaryType`.
            0 ->
                {
                    val viewModel = `$this` as BaseBookWidgetConfigViewModel
                    val summaryType = `it` as BookWidgetSummaryType
                    val configState = viewModel.configState
                    val value = configState.value
                    // With no loaded config the edit is silently dropped.
                    if (value != null) {
                        // A new copy is assigned instead of mutating in place; `StateFlow` drops
                        // values equal to the current one, so a changed config string is what
                        // makes collectors see the edit.
                        configState.value = value.copy(
                            config = GsonUtils.toJson(
                                parseBookReadConfig(value)
                                    .copy(summaryType = summaryType),
                            ),
                        )
                        // The chart must be reloaded because the summary type decides which read
                        // durations are fetched.
                        viewModel.launchInScope { viewModel.refreshChartValues() }
                    }
                }
            // Click action edit; it launches on `viewModelScope` directly rather than through
            // `launchInScope`.
            1 ->
                {
                    val viewModel = `$this` as BaseBookWidgetConfigViewModel
                    val clickAction = `it` as BookWidgetClickAction
                    val configState = viewModel.configState
                    val value = configState.value
                    if (value != null) {
                        configState.value = value.copy(
                            config = GsonUtils.toJson(
                                parseBookReadConfig(value)
                                    .copy(clickAction = clickAction),
                            ),
                        )
                        viewModel.viewModelScope.launch { viewModel.refreshChartValues() }
                    }
                }
            else ->
                {
                    // Book selection: the receiver is the config activity and the argument is a
                    // list of id strings, of which only the first is used.
                    val activity = `$this` as BaseBookWidgetConfigActivity
                    val selectedIds = `it` as List<String>
                    val viewModel = activity.viewModel
                    val selectedId = selectedIds.firstOrNull()
                    val configState = viewModel.configState
                    // An empty list, an id that `findBook` does not resolve, or a missing config
                    // leaves the state unchanged.
                    if (selectedId != null) {
                        val book = viewModel.findBook(selectedId)
                        if (book != null) {
                            val value = configState.value
                            if (value != null) {
                                // Both the id inside the JSON and the attached `book` object are
                                // replaced together so they stay consistent for `save` and
                                // `refreshChartValues`.
                                configState.value = value.copy(
                                    config = GsonUtils.toJson(
                                        parseBookReadConfig(value)
                                            .copy(bookId = book.id),
                                    ),
                                    book = book,
                                )
                                viewModel.launchInScope { viewModel.refreshChartValues() }
                            }
                        }
                    }
                }
        }
    }
}
