/*
 * Replaces the view model's book ids with the given list; an empty list keeps the current ids.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.viewmodel.attach.AttachStatusViewModel

fun setPendingBookIds(viewModel: AttachStatusViewModel, bookIds: List<String>) {
    if (bookIds.isNotEmpty()) {
        viewModel.bookIds.clear()
        viewModel.bookIds.addAll(bookIds)
    }
}
