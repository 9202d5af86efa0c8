/*
 * Lays out the shelf list by reading the scroll and selection state once per composition and
 * handing those values, with the books, to IndexBar. The row-click, exit-selection and note-action
 * callbacks are wrapped in remember, so recompositions reuse them instead of building new ones.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.BookShelfListContent(
    books: List<SelectableBook>,
    onNoteOpened: v0.a_2,
    coroutineScope: CoroutineScope,
    itemPositions: Map<*, *>,
    listState: LazyListState,
    scrollBehavior: MutableIntState,
    activeBook: MutableState<Boolean>,
    sheetState: MutableState<Boolean>,
    selectedNotes: MutableState<Boolean>
) {
    // Reading intValue and value here subscribes this composable to both states, so a change to
    // either recomposes it and sends fresh values to IndexBar.
    val scrollFraction = scrollBehavior.intValue
    val isSelecting = activeBook.value
    IndexBar(
        items = books,
        scrollFraction = scrollFraction,
        isSelecting = isSelecting,
        onRowClick = remember { CardClickListener(sheetState,1,selectedNotes,activeBook) },
        onExitSelection = remember { ErrorMessageParser(1,selectedNotes,activeBook) },
        noteActions = remember(onNoteOpened, books, coroutineScope, itemPositions, listState) {
            BookInfoContent(
                callbacks = onNoteOpened,
                scope = books,
                coroutineScope = coroutineScope,
                scrollBehavior = scrollBehavior,
                itemPositions = itemPositions,
                listState = listState
            )
        }
    )
}
