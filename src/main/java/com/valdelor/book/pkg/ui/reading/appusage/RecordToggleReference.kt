package com.valdelor.book.pkg.ui.reading.appusage

// Toggles the selection of a record by id; unknown ids are ignored.
internal class RecordToggleReference(private val self: ReadAppUsageSupplementViewModel) : (String) -> Unit {
    override fun invoke(recordId: String) {
        val oldState = self.stateFlow.value
        // This guard keeps ids that are not among the current records out of selectedIds.
        if (oldState.records.none { it.id == recordId }) return
        self.stateFlow.value = oldState.copy(selectedIds = if (recordId in oldState.selectedIds) oldState.selectedIds - recordId else oldState.selectedIds + recordId)
    }
}
