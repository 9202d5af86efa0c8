/*
 * Turns app books and a tag's relations into selectable books ordered by relation position.
 */
package com.valdelor.panda.shared.viewmodel.books

import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.rel.BookTagRel
import com.valdelor.panda.shared.platform.book.SelectableBook

object ListenerBooksCombiner {
    fun combine(books: List<Book>, rels: List<BookTagRel>): List<SelectableBook> {
        // Either list empty gives an empty result.
        if (books.isEmpty() || rels.isEmpty()) {
            return mutableListOf()
        }
        val sortedRels = rels.sortedWith(BookTagRelPositionComparator())
        // A later book with a duplicate id replaces the earlier one.
        val idBookMap = HashMap<String, Book>()
        for (book in books) {
            idBookMap[book.id] = book
        }
        val result = mutableListOf<SelectableBook>()
        for (sortedRel in sortedRels) {
            // Relations whose book is missing are skipped, so rels for A, B, C with only A and C
            // loaded give A, C.
            val book = idBookMap[sortedRel.bookId]
            if (book != null) {
                result.add(SelectableBook(book))
            }
        }
        return result
    }

    class BookTagRelPositionComparator : Comparator<BookTagRel> {
        override fun compare(o1: BookTagRel, o2: BookTagRel): Int {
            return compareValues(o1.position, o2.position)
        }
    }
}
