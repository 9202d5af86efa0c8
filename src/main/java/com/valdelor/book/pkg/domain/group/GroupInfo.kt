/*
 * Pairs a group with a mutable list of its books, empty by default.
 */
package com.valdelor.book.pkg.domain.group

import com.valdelor.book.pkg.domain.book.Book

data class GroupInfo(
    val group: Group,
    val books: MutableList<Book> = ArrayList()
)
