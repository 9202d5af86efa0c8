/*
 * Shows the widget's book picker in a bottom sheet, passing AppBookSelector the ids of the
 * selected books and forwarding each selection to a handler built from the view model and the
 * sheet state.
 */
package com.valdelor.book.pkg.widget.config.note

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember

import com.valdelor.book.pkg.ui.book.status.StatusLambda
import com.valdelor.book.pkg.ui.common.AppBookSelector
import com.valdelor.panda.shared.domain.book.Book

// Content of the bottom sheet that picks the books shown by the widget.
@Composable
fun BookSelectSheetContent(
    viewModel: WidgetConfigNoteViewModel,
    selectedBooks: State<List<Book>>,
    sheetState: MutableState<Boolean>
) {
    val books = selectedBooks.value
    val ids = books.map { it.id }
    // Keyed on viewModel only, so recompositions reuse one handler instead of building a new one.
    val onSelected = remember(viewModel) { StatusLambda(23, viewModel, sheetState) }
    AppBookSelector(true, false, ids) { selected -> onSelected(selected) }
}
