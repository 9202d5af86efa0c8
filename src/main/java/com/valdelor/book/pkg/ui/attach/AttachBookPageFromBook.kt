/*
 * Sets the selected book to whatever the view model's lookup returns for the given id.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.viewmodel.attach.AttachBookViewModel

fun selectFromBook(viewModel: AttachBookViewModel, fromBookId: String) {
    viewModel.selectedBook.value = viewModel.findBook(fromBookId)
}
