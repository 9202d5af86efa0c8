/*
 * Hides loading and passes a callback that shows the message as a toast.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

internal fun WeChatImportViewModel.showImportError(error: String) {
  hideLoading {
    showToast(error)
  }
}
