package com.valdelor.book.pkg.ui.main.memory

import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

/** Applies the saved review filter to the review and note filter states. */
private fun applyReviewFilter(viewModel: MemoryViewModel) {
    val filter = viewModel.preferences.reviewFilter()
    viewModel.reviewFilterState.value = filter
    // Reads back the state just set, so both states follow the saved filter.
    viewModel.noteFilterState.value = viewModel.reviewFilterState.value.filter
}
