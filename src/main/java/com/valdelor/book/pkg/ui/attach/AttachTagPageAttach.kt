/*
 * Attaches tags and, only on success, runs the optional callback then navigates back; failure
 * stays on the page.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.viewmodel.attach.AttachTagViewModel

suspend fun attachTagAndBack(viewModel: AttachTagViewModel, onAttached: (() -> Unit)?, onBackClick: () -> Unit) {
    val success = viewModel.attach()
    if (success) {
        onAttached?.invoke()
        onBackClick.invoke()
    }
}
