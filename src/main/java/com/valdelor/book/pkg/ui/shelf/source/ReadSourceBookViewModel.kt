/*
 * Groups the current shared book list by each book's read source and publishes the groups through
 * sources. Books with an empty read source are dropped, and each group is sorted newest first by
 * creation time.
 */
package com.valdelor.book.pkg.ui.shelf.source

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.source.ReadSourceWithBooks
import com.valdelor.book.pkg.ui.selector.BaseBookSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ReadSourceBookViewModel @Inject constructor() : BaseBookSelectorViewModel() {

    val searchQuery = MutableStateFlow("")

    private val mutableSources = MutableStateFlow<List<ReadSourceWithBooks>>(ArrayList())
    val sources: StateFlow<List<ReadSourceWithBooks>> = mutableSources

    /**
     * Works on one snapshot of the book list, so later changes show only after another call.
     * Groups come out in HashMap order, which is unspecified; only the books inside each group are
     * sorted.
     */
    fun groupBooksByReadSource() {
        val books = mAppBookViewModel.books.value.toMutableList()
        books.groupByTo(HashMap()) { it.readSource }.mapValues { (_, value) ->
            value.sortedWith(CreateTimeComparator())
        }.toMutableMap().apply {
            // Books without a read source are not listed
            remove("")
        }.map {
            ReadSourceWithBooks(it.key, it.value)
        }.toMutableList().apply {
            // Replaces the whole list in one assignment, and StateFlow skips the emission when the
            // new list equals the old one.
            mutableSources.value = this
        }
    }
}

// Orders books by creation time, newest first
private class CreateTimeComparator : Comparator<Book> {

    override fun compare(o1: Book, o2: Book): Int {
        // Passing o2 before o1 reverses the natural order: createTime 9 sorts ahead of 5.
        return compareValuesBy(o2, o1, Book::createTime)
    }
}
