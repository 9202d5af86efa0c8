/*
 * Starts a book info update on the view model and passes a SettingsActions built with 21 as its
 * callback.
 */
package com.valdelor.book.app.ui.book.info

import com.valdelor.book.pkg.compose.view.SettingsActions
import com.valdelor.panda.shared.viewmodel.bookdetail.BookInfoViewModel

fun updateBookInfoWithSettings(viewModel: BookInfoViewModel) {
    viewModel.updateBookInfo(SettingsActions(21) as () -> Unit)
}
