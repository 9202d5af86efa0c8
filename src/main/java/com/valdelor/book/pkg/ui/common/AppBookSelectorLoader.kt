/*
 * Invoking an instance passes the stored book ids and the multi-select and hide-selected flags to
 * BookSelectorViewModel.init, once per call.
 */
package com.valdelor.book.pkg.ui.common

import com.valdelor.panda.shared.viewmodel.selector.BookSelectorViewModel

class AppBookSelectorLoader internal constructor(
    private val viewModel: BookSelectorViewModel,
    private val isMultiSelect: Boolean,
    private val hideSelected: Boolean,
    private val selectedBookIds: List<String>
) {

    operator fun invoke() {
        viewModel.init(selectedBookIds, isMultiSelect, hideSelected)
    }

}
