/*
 * Shows one book list for the chart screen inside a Scaffold, or a placeholder when mode is 0. For
 * LINEAR and GRID, the books are wrapped as SelectableBook and shown through BookList, and a tap
 * opens BookActivity. For the four status types, the books are shown in a LazyColumn of BookItem
 * rows, and a tap passes the id to localChartViewModel.initChartBookInfo. Only the State that
 * matches listType is read.
 */
package com.valdelor.book.pkg.ui.chart

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import com.elnerel.backend.UiHelpers
import com.valdelor.book.pkg.ui.book.BookActivity
import com.valdelor.book.pkg.ui.book.BookList
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.platform.book.SelectableBook

/**
 * 图表书籍列表内容
 */
@Composable
fun ChartBookListContent(
    mode: Int,
    listType: ChartBookListType,
    unreadBooks: State<List<Book>>,
    readingBooks: State<List<Book>>,
    finishedBooks: State<List<Book>>,
    droppedBooks: State<List<Book>>,
    linearBooks: State<List<Book>>,
    gridBooks: State<List<Book>>
) {
    // 根据 listType 显示不同内容
    Scaffold { innerPadding ->
        val onItemClick = { bookWithMeta: SelectableBook -> BookActivity start bookWithMeta.book.id }
        // Mode 0 shows the empty placeholder no matter what listType is. Any other mode value
        // shows the list.
        when (mode) {
            0 -> {
                // The Scaffold's inner padding is applied here so the placeholder does not overlap
                // the Scaffold's bars.
                UiHelpers.EmptySleepPlaceholder(
                    modifier = Modifier.padding(innerPadding),
                    title = "没有读书～"
                )

            }
            else -> {
                when (listType) {
                    ChartBookListType.LINEAR -> {
                        val books = linearBooks.value
                        // Each Book is wrapped fresh on every composition, with SelectableBook's
                        // other fields left at their defaults.
                        BookList(
                            modifier = Modifier.padding(innerPadding),
                            books = books.map { SelectableBook(book = it) },
                            listStyle = BookListStyle.LINEAR,
                            onItemClick = onItemClick
                        )
                    }
                    // GRID uses the same click handler as LINEAR and differs only in the
                    // three-column grid style.
                    ChartBookListType.GRID -> {
                        val books = gridBooks.value
                        BookList(
                            modifier = Modifier.padding(innerPadding),
                            books = books.map { SelectableBook(book = it) },
                            listStyle = BookListStyle.GRID_3,
                            onItemClick = onItemClick
                        )
                    }
                    ChartBookListType.UNREAD -> {
                        // Each status list fills the screen and then applies the Scaffold padding.
                        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding), ){
                            // This local name shadows the State parameter and holds the list
                            // itself.
                            val unreadBooks = unreadBooks.value
                            // Every row gets rank 0 and a read time of 0, so no ranking or time is
                            // derived here. The rows are not given keys, so they are identified by
                            // position.
                            items(unreadBooks) { book ->
                                BookItem(
                                    book = book,
                                    rank = 0,
                                    totalReadSecond = 0L,
                                    onClick = { id -> localChartViewModel.initChartBookInfo(id) }
                                )
                            }
                        }
                    }
                    // This works like UNREAD, but reads readingBooks.
                    ChartBookListType.READING -> {
                        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding), ) {
                            val readingBooks = readingBooks.value
                            items(readingBooks) { book ->
                                BookItem(
                                    book = book,
                                    rank = 0,
                                    totalReadSecond = 0L,
                                    onClick = { id -> localChartViewModel.initChartBookInfo(id) }
                                )
                            }
                        }
                    }
                    // COMPLETED reads finishedBooks. No other parameter feeds this branch.
                    ChartBookListType.COMPLETED -> {
                        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding), ) {
                            val finishedBooks = finishedBooks.value
                            items(finishedBooks) { book ->
                                BookItem(
                                    book = book,
                                    rank = 0,
                                    totalReadSecond = 0L,
                                    onClick = { id -> localChartViewModel.initChartBookInfo(id) }
                                )
                            }
                        }
                    }
                    // This works like UNREAD, but reads droppedBooks.
                    ChartBookListType.DROPPED -> {
                        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerPadding), ) {
                            val droppedBooks = droppedBooks.value
                            items(droppedBooks) { book ->
                                BookItem(
                                    book = book,
                                    rank = 0,
                                    totalReadSecond = 0L,
                                    onClick = { id -> localChartViewModel.initChartBookInfo(id) }
                                )
                            }
                        }
                    }
                }
            }

        }

    }
}
