/*
 * Keeps the book list view in step with both the book repository and bookListRelsState. Whenever
 * either flow emits, each rel is joined to its book by id, keeping rel order. The joined list is
 * handed to BookListFlowCollector with 0.
 */
package com.valdelor.panda.shared.viewmodel.booklist

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.platform.book.SelectableBook
import kotlinx.coroutines.flow.combine

internal suspend fun BookListDetailViewModel.listenBooks() {
    bookRepository.books.combine(
        bookListRelsState
    ) { allBooks, rels ->
        // 按书单关系的顺序组装图书，找不到对应图书的关系跳过~
        val booksMap = HashMap<String, Book>()
        for (book in allBooks) {
            booksMap[book.id] = book
        }
        val selectableBooks = ArrayList<SelectableBook>()
        for (rel in rels) {
            val book = booksMap[rel.bookId]
            if (book != null) {
                selectableBooks.add(SelectableBook(book, bookListItem = rel))
            }
        }
        selectableBooks
    }.collect(BookListFlowCollector(this, 0))
}
