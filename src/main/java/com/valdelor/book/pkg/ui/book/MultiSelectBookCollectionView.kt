/*
 * Passes the selected book ids to updateTagPositions and shows a 删除成功 toast. It then calls
 * toggleSelecting to flip selection mode.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel
import com.valdelor.book.pkg.extension.showToast

private suspend fun deleteSelectedBooks(
    viewModel: BaseBookSelectorViewModel,
    selectedBooks: List<String>
) {
    viewModel.updateTagPositions(selectedBooks)
    showToast("删除成功")
    viewModel.toggleSelecting() // 更新选择状态
}
