package com.valdelor.book.pkg.ui.main.memory

import androidx.compose.runtime.State
import com.valdelor.panda.shared.viewmodel.main.memory.MemoryViewModel

/** Loads amplify records when none are loaded yet. */
private fun loadAmplifyRecordsIfEmpty(
    viewModel: MemoryViewModel,
    records: State<List<SourceJournalEntity>>,
) {
    // Empty records trigger a refresh on every call until some are loaded.
    if (records.value.isEmpty()) viewModel.refreshRecords()
}
