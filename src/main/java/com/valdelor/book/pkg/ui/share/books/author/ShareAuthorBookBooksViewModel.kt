/*
 * Builds a shared book list for one author. It sets the title first, then keeps only the books
 * from the app-wide list whose author matches exactly.
 */
package com.valdelor.book.pkg.ui.share.books.author

import com.valdelor.book.pkg.ui.share.books.BaseShareBooksViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ShareAuthorBookBooksViewModel @Inject constructor() : BaseShareBooksViewModel() {
    fun filterByAuthor(author: String) {
        mutableTitle.value = "作者: $author"
        val books = mAppBookViewModel.books.value.toMutableList()
        // The match is exact and case-sensitive, so an author with no matching books yields an
        // empty list.
        val booksByAuthor = books.filter { book ->
            author == book.author
        }
        mutableBooks.value = booksByAuthor
    }
}
