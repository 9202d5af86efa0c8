/*
 * Predicate for filtering NoteTable rows, accepting a row only when its id appears in ids.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.data.db.table.NoteTable

class AddWithBooksIdFilter(private val ids: List<String>) : (NoteTable) -> Boolean {
    override fun invoke(it: NoteTable): Boolean {
        return ids.contains(it.id)
    }
}
