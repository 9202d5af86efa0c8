/*
 * Turns one tab's search results into a LazyListScope builder for LazyColumn, choosing the row
 * composable by pageType. Pages 0 and 1 render books and notes with stable keys. Every other
 * pageType takes a mixed list and chooses each row by the element's runtime type. Each row's click
 * passes the original list element back to onItemClick, not the book or note inside it.
 */
package com.valdelor.book.ui.search

import androidx.compose.foundation.lazy.LazyListScope
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.reading.ReadRecord
import com.valdelor.panda.shared.domain.review.Review
import com.valdelor.panda.shared.platform.book.SelectableBook

/**
 * Builds LazyColumn content. Pages 0 and 1 cast every element, so their lists must hold only
 * SelectableBook or SelectableNoteInfo, otherwise a ClassCastException is thrown.
 */
fun SearchResultsListContent(
    pageType: Int,
    items: List<Any>,
    keyword: String,
    onItemClick: (Any) -> Unit,
): LazyListScope.() -> Unit = {
    when (pageType) {
        0 -> {
            // Keys must be unique within the list because LazyColumn rejects duplicates. They also
            // let a row keep its state when the list reorders.
            items(
                count = items.size,
                key = { index -> (items[index] as SelectableBook).book.isbn },
                itemContent = { index ->
                    val item = items[index] as SelectableBook
                    BookSearchItem(book = item.book, keyword, onClick = { onItemClick(item) })
                }
            )
        }
        1 -> {
            items(
                count = items.size,
                key = { index -> (items[index] as SelectableNoteInfo).note.id },
                itemContent = { index ->
                    val item = items[index] as SelectableNoteInfo
                    BookNoteItem(note = item.note, keyword, onClick = { onItemClick(item) })
                }
            )
        }
        else -> {
            // No key is given here, so rows are identified by position. An element that is neither
            // a ReadRecord nor a Review renders nothing.
            items(
                count = items.size,
                itemContent = { index ->
                    when (val item = items[index]) {
                        is ReadRecord -> {
                            ReadRecordSearchItem(
                                record = item,
                                keyword = keyword,
                                onClick = { onItemClick(item) }
                            )
                        }
                        is Review -> {
                            BookReviewItem(
                                review = item,
                                keyword = keyword,
                                onClick = { onItemClick(item) }
                            )
                        }
                    }
                }
            )
        }
    }
}
