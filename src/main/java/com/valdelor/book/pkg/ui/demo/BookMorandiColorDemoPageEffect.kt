/*
 * Calls the view model's init only while its loading flag is false.
 */
package com.valdelor.book.pkg.ui.demo

import com.valdelor.panda.shared.base.app.AppBookViewModel

/**
 * 未在加载时执行初始化
 */
suspend fun initIfNotLoading(
    viewModel: AppBookViewModel
) {
    // 当前不在加载中时才初始化
    if (!viewModel.loading.value) {
        viewModel.init()
    }
}
