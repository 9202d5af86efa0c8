/*
 * Shows the loading indicator; runImport calls it on Main before importing.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

internal fun WeChatImportViewModel.showImportLoading() {
  showLoading()
}
