/*
 * Builds the items of a lazy grid or lazy list from one of three typed constructors. Each
 * constructor stores its arguments in the same untyped fields together with a kind tag. When the
 * builder is invoked with a scope, the kind picks a branch that casts the fields back to that
 * constructor's types and emits one item per element, handing each element to BookGridItem,
 * BookListItem or ChapterNoteItem. The scope passed in must match the kind: a LazyGridScope for
 * kind 0 and a LazyListScope otherwise, or the scope cast fails.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import sh.calvin.reorderable.ReorderableLazyGridState
import sh.calvin.reorderable.ReorderableLazyListState

/**
 * Fills a lazy container: [kind] 0 is the book grid, 1 the book list, 2 the chapter note list.
 */
class BookListBuilder private constructor(
    val kind: Int,
    val items: Any,
    val selector: Any,
    val onItemClick: (Any?) -> Unit,
    val onItemLongClick: (Any?) -> Unit,
    val selectable: Boolean,
    val onDragEnd: (Any?) -> Unit,
    val onHeaderClick: Any,
    val onItemMove: Any,
) : (Any?) -> Unit {

    /**
     * Grid variant (kind 0); items is a MutableState, so each grid item receives the state itself
     * as well as its element.
     */
    constructor(
        items: MutableState<List<Any?>>,
        selector: ReorderableLazyGridState,
        onItemClick: (Any?) -> Unit,
        onItemLongClick: (Any?) -> Unit,
        selectable: Boolean,
        onDragEnd: (Any?) -> Unit,
        onHeaderClick: (Any?) -> Unit,
        onItemMove: (Int, Int) -> Unit,
    ) : this(0, items, selector, onItemClick, onItemLongClick, selectable, onDragEnd, onHeaderClick, onItemMove)

    /**
     * List variant (kind 1); its parameter order differs from the grid constructor, with
     * selectable before onItemLongClick and onItemMove before onHeaderClick, so positional callers
     * must follow this order.
     */
    constructor(
        items: MutableState<List<Any?>>,
        selector: ReorderableLazyListState,
        onItemClick: (Any?) -> Unit,
        selectable: Boolean,
        onItemLongClick: (Any?) -> Unit,
        onDragEnd: (Any?) -> Unit,
        onItemMove: (Int, Int) -> Unit,
        onHeaderClick: (Any?) -> Unit,
    ) : this(1, items, selector, onItemClick, onItemLongClick, selectable, onDragEnd, onHeaderClick, onItemMove)

    /**
     * Chapter note variant (kind 2); the onHeaderClick and onItemMove slots hold a y_2 value and a
     * BookDetailViewModel instead of callbacks, and items is a plain list rather than a state.
     */
    constructor(
        items: List<Any?>,
        selector: SelectorState,
        selectable: Boolean,
        onItemClick: (Any?) -> Unit,
        onItemLongClick: (Any?) -> Unit,
        onDragEnd: (Any?) -> Unit,
        onHeaderClick: androidx.compose.runtime.snapshots.y_2,
        onItemMove: BookDetailViewModel,
    ) : this(2, items, selector, onItemClick, onItemLongClick, selectable, onDragEnd, onHeaderClick, onItemMove)

    /**
     * Every cast below succeeds only when kind matches the constructor that filled the fields; the
     * private primary constructor keeps the two in step.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?) {
        // Only 0, 1 and 2 are ever set, and any value other than 0 or 1 takes the note branch.
        when (kind) {
            0 -> {
                val booksState = items as MutableState<List<Any?>>
                val reorderState = selector as ReorderableLazyGridState
                val headerClick = onHeaderClick as (Any?) -> Unit
                val move = onItemMove as (Int, Int) -> Unit
                // The list is read from the state once per call, and every item is emitted from
                // that snapshot.
                val list = booksState.value
                (scope as LazyGridScope).items(list, key = coil3.compose.f_2(27) as (Any?) -> Any) { book ->
                    BookGridItem(book, reorderState, onItemClick, onItemLongClick, selectable, booksState, onDragEnd, headerClick, move)
                }
            }
            // Same steps as the grid branch, but BookListItem takes its arguments in a different
            // order.
            1 -> {
                val booksState = items as MutableState<List<Any?>>
                val reorderState = selector as ReorderableLazyListState
                val move = onItemMove as (Int, Int) -> Unit
                val headerClick = onHeaderClick as (Any?) -> Unit
                val list = booksState.value
                (scope as LazyListScope).items(list, key = coil3.compose.f_2(28) as (Any?) -> Any) { book ->
                    BookListItem(book, reorderState, onItemClick, selectable, booksState, onItemLongClick, onDragEnd, move, headerClick)
                }
            }
            else -> {
                // The builder keeps this list fixed, so a changed note list reaches the items only
                // through a new builder.
                val notes = items as List<Any?>
                val selectorState = selector as SelectorState
                val selected = onHeaderClick as androidx.compose.runtime.snapshots.y_2
                val viewModel = onItemMove as BookDetailViewModel
                (scope as LazyListScope).items(
                    notes,
                    key = BookUiLambdas(18) as (Any?) -> Any,
                    contentType = BookUiLambdas(19) as (Any?) -> Any?
                ) { note ->
                    ChapterNoteItem(note, selectorState, selectable, onItemClick, onItemLongClick, onDragEnd, selected, viewModel)
                }
            }
        }
    }
}
