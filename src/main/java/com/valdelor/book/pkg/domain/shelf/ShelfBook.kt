/*
 * Shelf entry that holds either a group or a book, as its type says, plus a mutable checked flag.
 */
package com.valdelor.book.pkg.domain.shelf

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.group.GroupInfo

data class ShelfBook(
    val type: ShelfType = ShelfType.BOOK,
    val group: GroupInfo? = null,
    val book: Book? = null,
    var isChecked: Boolean = false
) {
    enum class ShelfType {
        GROUP, BOOK
    }
}
