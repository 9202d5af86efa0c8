/*
 * Gives the same book id to the status, record and note view models. runCalvaZaSkillAction repeats
 * these three calls after a gateway action succeeds.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.viewmodel.bookdetail.BookDetailStatusViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel
import com.valdelor.panda.shared.viewmodel.bookdetail.BookRecordViewModel

fun initBookViewModels(
    statusViewModel: BookDetailStatusViewModel,
    bookId: String,
    recordViewModel: BookRecordViewModel,
    bookNoteViewModel: BookNoteViewModel,
) {
    statusViewModel.setBookId(bookId)
    recordViewModel.setBookId(bookId)
    bookNoteViewModel.setBookId(bookId)
}
