/*
 * Hands one book id to two view models in sequence, awaiting the detail model's init before the
 * record model receives it.
 */
package com.valdelor.book.pkg.ui.book.record

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel

suspend fun initBookRecordData(
    bookViewModel: BookDetailViewModel,
    bookId: String,
    bookRecordViewModel: BookRecordViewModel,
) {
    bookViewModel.init(bookId)
    bookRecordViewModel.setBookId(bookId)
}
