/*
 * Lays out a book list's detail screen: an optional tappable remark header sits above either an
 * empty-state panel or a LazyColumn of books that can be reordered by dragging. The books are
 * copied into local state, so drags reorder the copy and leave the caller's list untouched. That
 * copy is reset whenever a different books list is passed in. Row rendering is handed to
 * ReorderableBookItems, which receives the reordered state, the latest list and the shared edit,
 * selection and menu states.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdelor.book.pkg.ui.account.vip.ReorderableBookItems
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel
import sh.calvin.reorderable.rememberReorderableLazyListState
import widget.BookListEmptyPanel

@Composable
fun <T> BookListDetailBody(
    innerPadding: PaddingValues,
    hideHeader: Boolean,
    tag: Tag?,
    books: List<T>,
    onAddBookClick: () -> Unit,
    onBookClick: (T) -> Unit,
    viewModel: BookListDetailViewModel,
    onBookLongClick: (T) -> Unit,
    showRemarkEditor: MutableState<*>,
    remarkText: MutableState<*>,
    isPositionEditMode: MutableState<*>,
    selectedBookState: MutableState<*>,
    bookMenuState: MutableState<*>,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(paddingValues = innerPadding),
    ) {
        if (!hideHeader && tag != null) {
            // A blank remark falls back to a placeholder prompt, so the header still has text to
            // tap.
            val remarkDisplayTx = tag.remark.ifEmpty {
                "点击介绍一下这个书单~"
            }
            // Keyed on tag, so the click action is rebuilt only when a different tag arrives.
            val onRemarkClick = remember(tag) {
                TagRemarkClickAction(tag, showRemarkEditor, remarkText, 0)
            }
            // 标签介绍
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(onClick = onRemarkClick)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                text = remarkDisplayTx,
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.55f),
                fontSize = 14.sp,
            )
        }

        if (books.isEmpty()) {
            // 显示空列表
            BookListEmptyPanel(
                addTx = "添加书籍",
                onAddClick = onAddBookClick,
            )
        } else {
            // 显示书籍列表
            val bookListState = remember(books) { mutableStateOf(books) }
            // bookListState is the local reorderable copy keyed on books, and latestBooks gives
            // item lambdas that were created earlier its current value.
            val latestBooks = rememberUpdatedState(bookListState.value)
            val lazyListState = rememberLazyListState()
            // Moves the dragged item by removing it and inserting it on a fresh list. For example,
            // with [A, B, C], from 0 and to 2, removeAt(0) returns A and leaves [B, C], and add(2,
            // A) gives [B, C, A].
            val reorderableState = rememberReorderableLazyListState(lazyListState) { from, to ->
                bookListState.value = bookListState.value.toMutableList().apply {
                    add(to.index, removeAt(from.index))
                }
            }
            // The items lambda is rebuilt only when one of these keys changes.
            val listContent = remember(
                bookListState,
                reorderableState,
                hideHeader,
                onBookClick,
                latestBooks,
                viewModel,
                onBookLongClick,
            ) {
                ReorderableBookItems(
                    bookListState,
                    reorderableState,
                    hideHeader,
                    onBookClick,
                    latestBooks,
                    viewModel,
                    onBookLongClick,
                    isPositionEditMode,
                    selectedBookState,
                    bookMenuState,
                )
            }
            // Uses the same lazyListState that was given to the reorderable state, so drag
            // positions map onto this list's items.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                content = listContent,
            )
        }
    }
}
