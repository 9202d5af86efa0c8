/*
 * Runs the view model's attach and, only on success, fires the optional callback before navigating
 * back.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel

suspend fun attachBookListAndFinish(
    viewModel: AttachBookListViewModel,
    onAttached: (() -> Unit)?,
    onBackClick: () -> Unit,
) {
    if (viewModel.attach()) {
        onAttached?.invoke()
        onBackClick()
    }
}
