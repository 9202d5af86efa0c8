/*
 * A suspend function object that ignores its coroutine scope and points the status view model at
 * the book id currently held by the book view model.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import kotlinx.coroutines.CoroutineScope

class BookStatusPageSyncAction(
    private val detailViewModel: BookDetailStatusViewModel,
    private val bookViewModel: BookDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        detailViewModel.setBookId(bookViewModel.bookId)
    }
}
