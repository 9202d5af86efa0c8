/*
 * Passes the book id from the book detail view model to the status view model, so both refer to
 * the same book.
 */
package com.valdelor.book.pkg.ui.book.status

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel

internal fun loadBookReviewPageData(
    viewModel: BookDetailStatusViewModel,
    bookViewModel: BookDetailViewModel
) {
    viewModel.setBookId(bookViewModel.bookId)
}
