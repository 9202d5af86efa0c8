/*
 * Converts an API Book into the domain SearchBook by copying its fields in order.
 */
package com.valdelor.book.pkg.domain.search

import api.BookOuterClass

import com.valdelor.book.pkg.domain.source.toBookSource

fun BookOuterClass.Book.toSearchBook(): SearchBook {
    // Arguments are positional, so they must follow SearchBook's constructor order; totalWords is
    // converted with toInt() and source through toBookSource().
    return SearchBook(
        id, name, author, publisher, cover, intro, category, isbn, totalWords.toInt(), source.toBookSource()
    )
}
