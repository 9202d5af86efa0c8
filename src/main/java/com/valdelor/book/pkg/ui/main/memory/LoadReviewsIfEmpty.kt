/*
 * Asks the view model to refresh reviews only while the given review list is empty.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.State
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

private fun loadReviewsIfEmpty(
    viewModel: MemoryViewModel,
    data: State<List<NoteReviewEntity>>,
) {
    if (data.value.isEmpty()) viewModel.refreshReviews()
}
