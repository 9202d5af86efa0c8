/*
 * Passes bookId to ShareBookViewModel.init and does nothing else.
 */
package com.valdelor.book.pkg.ui.share.book

import com.valdelor.panda.shared.viewmodel.share.ShareBookViewModel

internal fun shareBookPageInit(
    viewModel: ShareBookViewModel,
    bookId: String,
) {
    viewModel.init(bookId)
}
