/*
 * Wraps the view model as a function taking a selectable book and a flag, so callers can invoke it
 * directly.
 */
package com.valdelor.book.pkg.ui.book

import com.valdelor.panda.shared.platform.book.SelectableBook
import com.valdelor.panda.shared.viewmodel.base.BaseBookSelectorViewModel

class BookSelectionCallback(
    val viewModel: BaseBookSelectorViewModel,
    val actionId: Int
) : (SelectableBook, Boolean) -> Unit {
    /**
     * Forwards the inner book's id and the flag b to setBookChecked; actionId only selects the
     * when branch.
     */
    override fun invoke(book: SelectableBook, b: Boolean) {
        when (actionId) {
            0 -> viewModel.setBookChecked(book.book.id, b)
            else -> viewModel.setBookChecked(book.book.id, b)
        }
    }
}
