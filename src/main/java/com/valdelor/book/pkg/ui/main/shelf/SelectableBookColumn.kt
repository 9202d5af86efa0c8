package com.valdelor.book.pkg.ui.main.shelf

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.book.BookList
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel

/**
 * The page of a shelf's book list (the status and tag pages): [topBar], then the books in
 * [listStyle], or [emptyContent] while there are none. A tap opens the book, or flips its check
 * while books are selected; a long press checks the book and starts selecting, as on the shelf.
 * While selecting, a bar shows the checked count with select all and done, and [selectionActions]
 * act on the checked books below the list.
 */
@Composable
fun SelectableBookColumn(
    viewModel: BaseBookSelectorViewModel?,
    books: List<SelectableBook>,
    listStyle: BookListStyle,
    topBar: @Composable () -> Unit,
    emptyContent: @Composable () -> Unit,
    onItemCheckChange: (SelectableBook, Boolean) -> Unit = { book, checked -> viewModel?.setBookChecked(book.book.id, checked) },
    selectionActions: @Composable RowScope.() -> Unit = {},
) {
    val selectorState = viewModel?.selectorStateFlow?.collectAsStateWithLifecycle()?.value
    val selecting = selectorState.isSelectable
    Column(modifier = Modifier.fillMaxSize()) {
        topBar()
        if (selecting && viewModel != null) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { viewModel.setAllSelected(true) }) { Text("全选") }
                Spacer(modifier = Modifier.weight(1f))
                Text(text = "已选择${books.count { it.isChecked }}本书籍", style = MaterialTheme.typography.bodyMedium)
                Spacer(modifier = Modifier.weight(1f))
                TextButton(onClick = { viewModel.exitSelecting() }) { Text("完成") }
            }
        }
        if (books.isEmpty()) {
            Box(modifier = Modifier.weight(1f).fillMaxWidth()) { emptyContent() }
        } else {
            BookList(
                modifier = Modifier.weight(1f),
                books = books,
                listStyle = listStyle,
                selectable = selecting,
                onItemClick = { book ->
                    if (selecting) onItemCheckChange(book, !book.isChecked) else BookActivity.start(book.book.id)
                },
                onItemLongClick = { book ->
                    if (!selecting && viewModel != null) {
                        book.isChecked = true
                        viewModel.toggleSelecting()
                    }
                },
                onItemCheckChange = onItemCheckChange,
            )
        }
        if (selecting) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center, content = selectionActions)
        }
    }
}
