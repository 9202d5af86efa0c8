/*
 * Hides the loading indicator; fetchBookShelfSync calls it on Main after fetching.
 */
package com.valdelor.panda.shared.viewmodel.import_.wechat

internal fun WeChatImportViewModel.fetchBookShelfHideLoading() {
  hideLoading()
}
