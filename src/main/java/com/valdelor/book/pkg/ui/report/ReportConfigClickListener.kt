/*
 * Handles clicks on the report config page: mode 0 opens settings through the fragment, other
 * modes flip reportShowBooks, save the secondary settings and then update which books the view
 * model hides.
 */
package com.valdelor.book.pkg.ui.report

import android.view.View

/**
 * 报告配置页的点击事件。
 * - mode 0: 调用 [ReportConfigFragment.onSettingsClick]
 * - 其他: 切换报告中是否显示图书，并同步隐藏的图书
 */
class ReportConfigClickListener(
    private val fragment: ReportConfigFragment,
    private val mode: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (mode) {
            0 -> fragment.onSettingsClick()
            else -> {
                val list = fragment.deferredHolder.value
                val viewModel = fragment.viewModel
                val state = list.secondarySettingsFlow.value
                val reportShowBooks = state.reportShowBooks
                list.secondarySettingsState.value = state.copy(reportShowBooks = !reportShowBooks)
                list.saveSecondarySettings()
                // reportShowBooks holds the old value: turning books on hides only the configured
                // hidden ids, turning them off hides every id in fragment.books.
                if (!reportShowBooks) {
                    viewModel.hideBooks(fragment.configViewModel.hiddenBookIds)
                } else {
                    val bookIds = fragment.books.map { it.id }.toSet()
                    viewModel.hideBooks(bookIds)
                }
            }
        }
    }
}
