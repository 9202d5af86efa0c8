/*
 * Builds LazyColumn content with one BookItem per unread book. Each rank is the index plus 1, so
 * the first book is rank 1. The read time is always 0. A click loads chart info for that row's
 * book.id and ignores the id the callback receives.
 */
package com.valdelor.book.pkg.ui.chart

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.book.Book

fun unreadBooks1(unreadBooks: State<List<Book>>): LazyListScope.() -> Unit = {
                itemsIndexed(unreadBooks.value) { index, book ->
                    BookItem(
                        book = book,
                        rank = index + 1,
                        totalReadSecond = 0L,
                        onClick = { id -> localChartViewModel.initChartBookInfo(book.id) }
                    )
                }
            }
