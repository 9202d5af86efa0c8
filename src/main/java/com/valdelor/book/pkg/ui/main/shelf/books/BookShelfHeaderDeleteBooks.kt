/*
 * Deletes the listed books, and only after that suspending call returns does it show a toast and
 * toggle selecting mode.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import com.valdelor.book.pkg.extension.showToast
import com.valdelor.panda.shared.viewmodel.main.shelf.BookShelfViewModel

internal suspend fun deleteBooks(
    viewModel: BookShelfViewModel,
    bookIds: List<String>,
) {
    viewModel.deleteBooks(bookIds)
    showToast("删除成功")
    viewModel.toggleSelecting()
}
