package com.valdelor.panda.shared.domain.import_

import com.valdelor.panda.shared.domain.book.Book
import app.data.table.BookTable

/**
 * Holds a book row with its related lists; book and similarBook may be null.
 */
data class BookInfo(
    val book: BookTable?,
    val chapters: List<*>,
    val records: ArrayList<*>,
    val notes: ArrayList<*>,
    val reviews: ArrayList<*>,
    val readStatus: List<*>,
    val similarBook: Book?
)
