/*
 * Returns the first book in list order whose id equals the given id.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.book.Book

internal suspend fun findBookById(books: List<Book>, id: String?): Book? {
    // A null or empty id never matches, so the result is null.
    if (id.isNullOrEmpty()) {
        return null
    }
    for (book in books) {
        if (book.id == id) {
            return book
        }
    }
    return null
}
