/*
 * Holds a book list and a title as state flows for subclasses to fill. Each one is exposed both as
 * a public mutable flow and as a read-only view of that same flow.
 */
package com.valdelor.book.pkg.ui.share.books

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class BaseShareBooksViewModel: BaseBookTagViewModel() {
    val mutableBooks = MutableStateFlow(listOf<Book>())
    val books: StateFlow<List<Book>> = mutableBooks

    val mutableTitle = MutableStateFlow("")
    val title: StateFlow<String> = mutableTitle
}
