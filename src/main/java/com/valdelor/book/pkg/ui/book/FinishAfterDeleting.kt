/*
 * Before the book screen closes, passes the current book's id to updateTagPositions and then
 * finishes the activity. A null book skips the tag update, and a null activity skips finishing.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.runtime.State
import androidx.fragment.app.FragmentActivity
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel

internal suspend fun BookDetailViewModel.finishAfterDeleting(
    activity: FragmentActivity?,
    book: State<Book?>,
) {
    val bookLatest = book.value
    if (bookLatest != null) {
        val sequence = listOf(bookLatest.id)
        updateTagPositions(sequence)
    }
    activity?.finish()
}
