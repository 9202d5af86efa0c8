/*
 * On successful attach, shows a toast, refreshes shared state, notifies the caller and dismisses;
 * failure keeps the dialog open.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.book.pkg.extension.showToast

suspend fun AttachStatusFragment.confirmAdd() {
    if (viewModel.attach()) {
        showToast("添加成功")
        baseApp.refresh()
        onAttached?.invoke()
        dismiss()
    }
}
