package com.valdelor.book.pkg.ui.main.shelf.books

/**
 * Equality covers the title and the whole books list, not just the title.
 */
data class BookShelfPinyinSection(
    val title: String,
    val books: List<BookDataRepr>,
)
