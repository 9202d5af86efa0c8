/*
 * Asks the view model to refresh records only while the given record list is empty.
 */
package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.State
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

private fun loadRecordsIfEmpty(
    viewModel: MemoryViewModel,
    data: State<List<SourceJournalEntity>>,
) {
    if (data.value.isEmpty()) viewModel.refreshRecords()
}
