/*
 * Runs onSuccess and then onDismiss only when cancelAccount returns true; after a failed
 * cancellation neither is called.
 */
package com.valdelor.book.pkg.ui.settings.pages

import com.valdelor.panda.shared.viewmodel.user.CancelAccountViewModel

suspend fun CancelAccountViewModel.cancelAccountAndDismiss(
    onSuccess: () -> Unit,
    onDismiss: () -> Unit
) {
    if (cancelAccount()) {
        onSuccess()
        onDismiss()
    }
}
