package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel

/** Block run by BookRecordPage: loads the records of the current book. */
private class BookRecordPageLambda(
    private val viewModel: BookRecordViewModel,
    private val bookViewModel: BookDetailViewModel,
) {
    /**
     * This is the same step the fragment runs in onResume; bookId is read at each call, not
     * captured.
     */
    operator fun invoke() {
        viewModel.setBookId(bookViewModel.bookId)
    }
}
