/*
 * Shows a collection of SelectableBook entries either as a vertical list of cards or as a
 * fixed-column grid of covers, depending on a BookListStyle. BookList picks the layout;
 * LinearBookList and GridBookList each keep a local, reorderable copy of the books and draw each
 * entry with BookCheckItem or BookItem. In selection mode a tap reports the inverted checked flag
 * through the check-change callback; otherwise taps and long presses go to the click callbacks.
 * Drag-to-reorder is turned on only when onDragEnd is given, and that callback receives the whole
 * reordered list when a drag stops.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.platform.book.SelectableBook
import image.BookCover
import sh.calvin.reorderable.ReorderableItem
import sh.calvin.reorderable.rememberReorderableLazyGridState
import sh.calvin.reorderable.rememberReorderableLazyListState

/**
 * The selector result is used both as the lazy-layout key and as the reorder key, so it must be
 * unique within the list; Compose lazy layouts throw on duplicate keys. It defaults to the book
 * id.
 */
@Composable
fun BookList(
    modifier: Modifier,
    books: List<SelectableBook>,
    listStyle: BookListStyle,
    selectable: Boolean = false,
    onItemClick: (SelectableBook) -> Unit,
    onItemLongClick: (SelectableBook) -> Unit = {},
    onItemCheckChange: (SelectableBook, Boolean) -> Unit = { _, _ -> },
    onDragEnd: ((List<SelectableBook>) -> Unit)? = null,
    selector: (SelectableBook) -> Any = { it.book.id }
) {
    when (listStyle) {
        BookListStyle.LINEAR -> {
            LinearBookList(
                modifier = modifier,
                books = books,
                selectable = selectable,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onItemCheckChange = onItemCheckChange,
                onDragEnd = onDragEnd,
                selector = selector
            )
        }

        // Both grid styles share one branch; the column count comes from the style, so GRID_3
        // gives 3 columns and GRID_4 gives 4.
        BookListStyle.GRID_3, BookListStyle.GRID_4 -> {
            GridBookList(
                modifier = modifier,
                books = books,
                columns = if (listStyle == BookListStyle.GRID_3) 3 else 4,
                selectable = selectable,
                onItemClick = onItemClick,
                onItemLongClick = onItemLongClick,
                onDragEnd = onDragEnd,
                onItemCheckChange = onItemCheckChange,
                selector = selector
            )
        }
    }
}

/**
 * Cover-above-title tile used by the grid, with the same click rules as BookCheckItem.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun BookItem(
    modifier: Modifier,
    book: SelectableBook,
    selectable: Boolean,
    onBookClick: (SelectableBook) -> Unit,
    onBookLongClick: (SelectableBook) -> Unit,
    onBookCheckChange: (SelectableBook, Boolean) -> Unit,
    label: String = book.book.name // 显示标题
) {
    val itemModifier = if (selectable) {
        // 选择模式
        modifier
            .fillMaxWidth()
            .composed {
                // clickable sits inside composed so the interaction source can be remembered for
                // this item. With indication null, a tap shows no ripple.
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    // The tile does not hold its own checked state. It only reports the opposite
                    // of the current flag, so the checkbox changes only after the caller supplies
                    // a book with an updated isChecked.
                    onBookCheckChange(book, !book.isChecked)
                }
            }
    } else {
        // 非选择模式
        modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = { onBookLongClick(book) },
                onClick = { onBookClick(book) }
            )
    }
    Column(modifier = itemModifier) {
        BookCover(book.book.cover, Modifier.fillMaxWidth())
        Spacer(modifier = Modifier.height(6.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (selectable) {
                Checkbox(
                    checked = book.isChecked,
                    onCheckedChange = {
                        onBookCheckChange(book, it)
                    },
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(13.dp)
                )
            }
            // weight(1f) gives the title whatever width is left after the optional 13dp checkbox.
            // basicMarquee scrolls titles that don't fit on the one allowed line.
            Text(
                text = label,
                modifier = Modifier
                    .padding(horizontal = 2.dp)
                    .weight(1f)
                    .basicMarquee(),
                color = MaterialTheme.colorScheme.onBackground,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
fun GridBookList(
    modifier: Modifier,
    books: List<SelectableBook>,
    columns: Int,
    selectable: Boolean,
    onItemClick: (SelectableBook) -> Unit,
    onItemLongClick: (SelectableBook) -> Unit,
    onDragEnd: ((List<SelectableBook>) -> Unit)?,
    onItemCheckChange: (SelectableBook, Boolean) -> Unit,
    selector: (SelectableBook) -> Any
) {
    // remember is keyed on books, so the local order is discarded and rebuilt whenever the caller
    // passes a list that is not equal to the previous one. Between such changes, only drags mutate
    // this copy.
    var bookList by remember(books) { mutableStateOf(books) }
    val gridState: LazyGridState = rememberLazyGridState()
    // Each move step removes the item at from.index and inserts it at to.index. For example, with
    // [A,B,C,D,E] and a move from 1 to 3, removeAt(1) leaves [A,C,D,E], and add(3,B) gives
    // [A,C,D,B,E]. The grid has no extra header items, so the layout indices match bookList
    // indices.
    val state = rememberReorderableLazyGridState(gridState) { from, to ->
        bookList = bookList.toMutableList().apply {
            add(to.index, removeAt(from.index))
        }
    }
    LazyVerticalGrid(
        columns = GridCells.Fixed(columns),
        state = gridState,
        modifier = modifier,
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The same selector value keys both the grid item and the ReorderableItem, which lets the
        // reorder state find the item being dragged.
        items(bookList, key = selector) { item ->
            ReorderableItem(state, key = selector(item)) {
                // The drag handle is enabled only when onDragEnd is non-null. onDragStopped reads
                // bookList when the drag ends, so the callback sees every move made during that
                // drag.
                BookItem(
                    modifier = Modifier.longPressDraggableHandle(
                        enabled = onDragEnd != null,
                        onDragStopped = { onDragEnd?.invoke(bookList) }
                    ),
                    book = item,
                    selectable = selectable,
                    onBookClick = onItemClick,
                    onBookLongClick = onItemLongClick,
                    onBookCheckChange = onItemCheckChange
                )
            }
        }
    }
}

/**
 * Card row used by the linear list. Its tap, long-press and selection behaviour matches BookItem,
 * but it shows no cover. Its checkbox keeps the default size and its title has no line limit.
 */
@Composable
fun BookCheckItem(
    modifier: Modifier,
    book: SelectableBook,
    selectable: Boolean,
    onBookClick: (SelectableBook) -> Unit,
    onBookLongClick: (SelectableBook) -> Unit,
    onBookCheckChange: (SelectableBook, Boolean) -> Unit,
    label: String = book.book.name // 显示标题
) {
    val itemModifier = if (selectable) {
        // 选择模式
        modifier
            .fillMaxWidth()
            .composed {
                clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onBookCheckChange(book, !book.isChecked)
                }
            }
    } else {
        // 非选择模式
        modifier
            .fillMaxWidth()
            .combinedClickable(
                onLongClick = { onBookLongClick(book) },
                onClick = { onBookClick(book) }
            )
    }
    Card(
        modifier = itemModifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface,
            contentColor = MaterialTheme.colorScheme.onSurface
        )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            if (selectable) {
                Checkbox(
                    checked = book.isChecked,
                    onCheckedChange = {
                        onBookCheckChange(book, it)
                    }
                )
            }
            Text(text = label)
        }
    }
}

/**
 * Linear counterpart of GridBookList, with the same local copy, move logic and drag-end reporting,
 * laid out in a single LazyColumn.
 */
@Composable
fun LinearBookList(
    modifier: Modifier,
    books: List<SelectableBook>,
    selectable: Boolean,
    onItemClick: (SelectableBook) -> Unit,
    onItemLongClick: (SelectableBook) -> Unit,
    onItemCheckChange: (SelectableBook, Boolean) -> Unit,
    onDragEnd: ((List<SelectableBook>) -> Unit)?,
    selector: (SelectableBook) -> Any,
) {
    // The local copy is reset whenever the caller passes a list that is not equal to the previous
    // one, as in the grid.
    var bookList by remember(books) { mutableStateOf(books) }
    val listState = rememberLazyListState()
    // This moves an item by remove-then-insert, exactly as in the grid. The LazyColumn has no
    // extra items, so indices map directly onto bookList.
    val state = rememberReorderableLazyListState(listState) { from, to ->
        bookList = bookList.toMutableList().apply {
            add(to.index, removeAt(from.index))
        }
    }
    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // The selector keys both the lazy item and the reorder item. Duplicate values would break
        // both item identity and dragging.
        items(bookList, key = selector) { item ->
            ReorderableItem(state, key = selector(item)) {
                // The long-press drag handle is attached to the whole card. The current bookList
                // is passed to onDragEnd when the drag stops.
                BookCheckItem(
                    modifier = Modifier.longPressDraggableHandle(
                        enabled = onDragEnd != null,
                        onDragStopped = { onDragEnd?.invoke(bookList) }
                    ),
                    book = item,
                    selectable = selectable,
                    onBookClick = onItemClick,
                    onBookLongClick = onItemLongClick,
                    onBookCheckChange = onItemCheckChange
                )
            }
        }
    }
}
