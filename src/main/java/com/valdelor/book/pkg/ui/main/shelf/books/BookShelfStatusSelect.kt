/*
 * Passes the chosen read status to ReadStatusBooksViewModel.selectStatus with no logic of its own.
 */
package com.valdelor.book.pkg.ui.main.shelf.books

import com.valdelor.panda.shared.domain.status.ReadStatus
import com.valdelor.panda.shared.viewmodel.main.shelf.ReadStatusBooksViewModel

fun selectReadStatus(
    viewModel: ReadStatusBooksViewModel,
    status: ReadStatus.Status
) {
    viewModel.selectStatus(status)
}
