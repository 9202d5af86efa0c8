/*
 * Builds callbacks over a shared filter state. Two of them drop one tag or book from the filter,
 * and the third passes the current filter to onApply. Each callback reads the state when it runs,
 * not when it is built.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteFilter
import com.valdelor.panda.shared.domain.tag.Tag

// Removes the tag from the filter.
internal fun tagFilterRemover(tag: Tag, filterState: MutableState<NoteFilter>): () -> Unit {
    return {
        val newTags = filterState.value.tags.toMutableList()
        // remove drops only the first equal element and does nothing if the item is absent, but a
        // new copy is still assigned.
        newTags.remove(tag)
        filterState.value = filterState.value.copy(tags = newTags)
    }
}

// Removes the book from the filter.
internal fun bookFilterRemover(book: Book, filterState: MutableState<NoteFilter>): () -> Unit {
    return {
        val newBooks = filterState.value.books.toMutableList()
        newBooks.remove(book)
        filterState.value = filterState.value.copy(books = newBooks)
    }
}

// Hands the current filter to onApply.
internal fun filterApplier(onApply: (NoteFilter) -> Unit, filterState: State<NoteFilter>): () -> Unit {
    return {
        onApply(filterState.value)
    }
}
