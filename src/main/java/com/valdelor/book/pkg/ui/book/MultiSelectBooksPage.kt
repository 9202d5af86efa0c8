/*
 * Renders BaseBookSelectorViewModel's books as a three-column grid whose selection mode follows
 * the model's selectorState. Both flows are collected as Compose state, so each new value
 * recomposes the page. On each pass, selecting is derived again from the selector state, and it
 * gates the bottom bar, the checkboxes and what a tap does. Clicks never change local state: each
 * one calls the view model, and the new state flows back to redraw the grid.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.valdelor.panda.shared.domain.selector.SelectorState
import com.valdelor.panda.shared.domain.selector.isSelectable
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import image.BookCover

/**
 * A grid of the view model's books that a long press (or [onActionClick]'s caller) turns into a
 * multi-selection. [topBar] heads the page; while selecting, the bottom bar offers select-all,
 * cancel and one action button showing [actionContent] that runs [onActionClick]. [emptyContent]
 * fills the page while the list is empty.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MultiSelectBooksScaffold(
    viewModel: BaseBookSelectorViewModel,
    topBar: @Composable () -> Unit,
    actionContent: @Composable () -> Unit,
    emptyContent: @Composable BoxScope.() -> Unit,
    onActionClick: () -> Any?,
) {
    val books = viewModel.books.collectAsState()
    val selectorState = viewModel.selectorState.collectAsState()
    // Derived again on every recomposition; the bottom bar, the checkboxes and the click lambdas
    // all capture this value, so they switch together when the selector state changes.
    val selecting = selectorState.value.isSelectable
    Scaffold(
        topBar = topBar,
        bottomBar = {
            if (selecting) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // With every book checked, select-all passes false and its label offers to
                    // clear; otherwise it passes true. Label and argument come from this one
                    // comparison, so they always agree.
                    val allSelected = selectorState.value == SelectorState.ALL_SELECTED
                    TextButton(onClick = { viewModel.toggleSelecting(!allSelected) }) {
                        Text(if (allSelected) "取消全选" else "全选")
                    }
                    TextButton(onClick = { viewModel.exitSelecting() }) {
                        Text("取消")
                    }
                    // The weighted spacer takes the row's remaining width, which pushes the action
                    // button to the right edge.
                    Spacer(Modifier.weight(1f))
                    TextButton(onClick = { onActionClick() }, content = { actionContent() })
                }
            }
        },
    ) { padding ->
        if (books.value.isEmpty()) {
            // An empty list replaces the grid entirely; the scaffold padding keeps emptyContent
            // clear of the top and bottom bars.
            Box(
                modifier = Modifier.fillMaxSize().padding(padding),
                contentAlignment = Alignment.Center,
                content = emptyContent,
            )
        } else {
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                modifier = Modifier.fillMaxSize().padding(padding),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                // Keyed by book id, so on a reorder or removal each cell's state stays with its
                // book rather than its position; ids must be unique, as the lazy grid throws on a
                // duplicate key.
                items(books.value, key = { it.book.id }) { item ->
                    // A tap toggles the book while selecting; a long press starts selecting.
                    Column(
                        modifier = Modifier.combinedClickable(
                            onClick = { if (selecting) viewModel.setBookChecked(item.book.id, !item.isChecked) },
                            onLongClick = { if (!selecting) viewModel.toggleSelecting() },
                        )
                    ) {
                        Box {
                            // An aspect ratio of 0.7 sets the height to width divided by 0.7, so a
                            // cell 100 dp wide gets a cover about 143 dp tall.
                            BookCover(item.book.cover, Modifier.fillMaxWidth().aspectRatio(0.7f))
                            if (selecting) {
                                // The checkbox and the cell tap both go through setBookChecked, so
                                // either one gives the same result; the checkbox exists only while
                                // selecting.
                                Checkbox(
                                    checked = item.isChecked,
                                    onCheckedChange = { viewModel.setBookChecked(item.book.id, it) },
                                    modifier = Modifier.align(Alignment.TopEnd),
                                )
                            }
                        }
                        // Names longer than two lines end in an ellipsis, which keeps the grid's
                        // rows close in height.
                        Text(
                            text = item.book.name,
                            style = MaterialTheme.typography.bodySmall,
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                    }
                }
            }
        }
    }
}
