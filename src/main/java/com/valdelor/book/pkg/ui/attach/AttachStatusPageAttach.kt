/*
 * Runs the status attach and, only on success, refreshes the shared book relation model, invokes
 * the optional callback, then navigates back.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.base.app.BookRelViewModel
import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel

suspend fun attachStatusAndBack(
    viewModel: AttachStatusViewModel,
    appBookRelViewModel: BookRelViewModel,
    onAttached: (() -> Unit)?,
    onBackClick: () -> Unit
) {
    val success = viewModel.attach()
    if (success) {
        appBookRelViewModel.refresh()
        onAttached?.invoke()
        onBackClick()
    }
}
