/*
 * Toggles one book id in the report view model's selection, recomputes the current period, then
 * pushes the refreshed book list and hidden ids into the adapter.
 */
package com.valdelor.book.pkg.ui.report

import reading.BookVisibilityAdapter

/**
 * 图书筛选切换器：切换选中状态后同步刷新 adapter。
 */
class BookFilterToggler(
    private val activity: ReportYearSimpleActivity,
    private val adapter: BookVisibilityAdapter,
) : (String) -> Unit {

    override fun invoke(bookId: String) {
        val viewModel = activity.reportViewModel
        // A mutable copy is edited and assigned back, so the flow receives a set with different
        // contents.
        val currentIds = viewModel.selectedIdsFlow.value.toMutableSet()
        if (currentIds.contains(bookId)) currentIds.remove(bookId) else currentIds.add(bookId)
        viewModel.selectedIdsFlow.value = currentIds
        viewModel.selectPeriod(viewModel.period)
        adapter.books = activity.reportViewModel.listStateFlow.value
        adapter.selectedIds = activity.reportViewModel.hiddenBookIdsFlow.value
        adapter.notifyDataSetChanged()
    }
}
