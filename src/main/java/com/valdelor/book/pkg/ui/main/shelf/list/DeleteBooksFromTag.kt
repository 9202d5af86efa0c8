/*
 * Suspend action that passes the chosen book ids to BookListDetailViewModel.updateTagPositions,
 * then shows a fixed toast and leaves selection mode.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.book.pkg.extension.showToast
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel

/**
 * Deletes books from tag and shows success toast.
 */
private class DeleteBooksFromTag(
    private val viewModel: BookListDetailViewModel,
    private val bookIds: List<String>
) {
    suspend operator fun invoke() {
        viewModel.updateTagPositions(bookIds)
        showToast("删除成功")
        viewModel.exitSelecting()
    }
}
