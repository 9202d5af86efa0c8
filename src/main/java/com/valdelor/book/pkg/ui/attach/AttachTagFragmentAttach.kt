/*
 * On a successful attach, shows a toast, runs the optional callback and dismisses; failure keeps
 * the dialog open.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.book.pkg.extension.showToast

suspend fun AttachTagFragment.attachTagAndClose() {
    val success = viewModel.attach()
    if (success) {
        showToast("关联成功")
        onAttached?.invoke()
        dismiss()
    }
}
