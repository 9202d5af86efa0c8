package kj

import com.valdelor.panda.shared.domain.book.Book

/**
 * Books by id, as AppBookViewModel last loaded or updated them.
 */
class BookCache(initialCapacity: Int) {
    val map = HashMap<String, Book>(initialCapacity)

    fun put(id: String, book: Book) {
        map[id] = book
    }

    fun remove(id: String) {
        map.remove(id)
    }
}
