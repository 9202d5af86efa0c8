/*
 * Replaces the view model's book ids with the given list; an empty list leaves existing ids
 * untouched.
 */
package com.valdelor.book.pkg.ui.attach

import com.valdelor.panda.shared.viewmodel.attach.AttachBookListViewModel

fun initBookIds(bookIds: List<String>, viewModel: AttachBookListViewModel) {
    if (bookIds.isNotEmpty()) {
        viewModel.bookIds.clear()
        viewModel.bookIds.addAll(bookIds)
    }
}
