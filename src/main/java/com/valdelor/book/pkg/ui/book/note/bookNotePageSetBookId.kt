/*
 * Passes the book id straight to the note view model's setBookId with no checks.
 */
package com.valdelor.book.pkg.ui.book.note

import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel

/**
 * 设置 ViewModel 的书籍 ID
 */
internal fun bookNotePageSetBookId(
    bookNoteViewModel: BookNoteViewModel,
    bookId: String,
) {
    bookNoteViewModel.setBookId(bookId)
}
