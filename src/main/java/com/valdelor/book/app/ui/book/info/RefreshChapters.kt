/*
 * Asks the view model to update the book's chapters; nothing else happens here.
 */
package com.valdelor.book.app.ui.book.info

import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel

fun refreshChapters(viewModel: BookInfoViewModel) {
    viewModel.updateChapters()
}
