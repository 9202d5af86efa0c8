/*
 * Composes a book list screen from three view model flows: the books, the selector state and the
 * selected books. The selector state decides whether selection mode is on. In selection mode a bar
 * slides down from above and another slides up from below. Between the bars sits either the list
 * or the caller's empty content. Clicks and long clicks on items go back to the view model with
 * the current mode, and moves go to moveBook.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import selector.isSelectableMode

@Composable
fun BookListScreen(
    viewModel: BaseBookSelectorViewModel,
    modifier: Modifier = Modifier,
    style: BookListStyle? = null,
    emptyContent: @Composable ColumnScope.() -> Unit,
    onSelect: (slug: Int) -> Unit = {},
) {
    // Each flow is collected only while the lifecycle is at least started, and every new value
    // recomposes the screen.
    val books by viewModel.readOnlyBooks.collectAsStateWithLifecycle()
    val selectorState by viewModel.selectorState.collectAsStateWithLifecycle()
    val selectedBooks by viewModel.selectedBooks.collectAsStateWithLifecycle()
    // Recomputed on every recomposition, so in a given composition both bars and the click lambdas
    // see the same mode.
    val isSelectMode = isSelectableMode(selectorState)
    // The scope belongs to this composition and is cancelled when it leaves; it is handed to the
    // bottom bar.
    val scope = rememberCoroutineScope()

    Column(modifier = modifier) {
        // Selection header, shown while selecting
        AnimatedVisibility(
            visible = isSelectMode,
            enter = slideInVertically(initialOffsetY = { -it }),
            exit = slideOutVertically(targetOffsetY = { -it })
        ) {
            AnimatedSelectionBar(viewModel = viewModel, selectorState = selectorState, selectedBooks = selectedBooks)
        }

        // With no books, the caller's content replaces the list, and no weight is applied.
        if (books.isEmpty()) {
            emptyContent()
        } else {
            // The weight gives the list the height left between the two bars; onDragEnd is null,
            // and header clicks go to onSelect, whose default does nothing.
            BookList(
                modifier = Modifier.weight(1f),
                books = books,
                style = style,
                selectMode = isSelectMode,
                onItemClick = { book -> viewModel.onBookClick(book, isSelectMode) },
                onItemLongClick = { book -> viewModel.onBookLongClick(book, isSelectMode) },
                onItemMove = { from, to -> viewModel.moveBook(from, to) },
                onDragEnd = null,
                onHeaderClick = onSelect,
            )
        }

        // Selection actions, shown while selecting
        AnimatedVisibility(
            visible = isSelectMode,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            SelectionBottomBar(viewModel = viewModel, scope = scope)
        }
    }
}
