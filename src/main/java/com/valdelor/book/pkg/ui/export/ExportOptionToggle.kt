/*
 * Flips one boolean export option per call. toggleIndex selects the field, and the new value is
 * the negation of the current one, not the Boolean passed in.
 */
package com.valdelor.book.pkg.ui.export

import com.valdelor.panda.shared.viewmodel.export.ExportExcelViewModel
import kotlinx.coroutines.flow.update

internal class ExportOptionCheckedChange(
    private val viewModel: ExportExcelViewModel,
    private val toggleIndex: Int,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // Indexes 0 to 9 map to the fields below in order. Any other index, for example 10 or -1,
        // toggles exportAuthor.
        when (toggleIndex) {
            // update re-runs the copy lambda if another write lands first, so toggles of different
            // fields made at the same time are not lost.
            0 -> viewModel.exportOptions.update { options -> options.copy(exportTranslator = !options.exportTranslator) }
            1 -> viewModel.exportOptions.update { options -> options.copy(exportWordCount = !options.exportWordCount) }
            2 -> viewModel.exportOptions.update { options -> options.copy(exportPrice = !options.exportPrice) }
            3 -> viewModel.exportOptions.update { options -> options.copy(exportPublisher = !options.exportPublisher) }
            4 -> viewModel.exportOptions.update { options -> options.copy(exportPublishTime = !options.exportPublishTime) }
            5 -> viewModel.exportOptions.update { options -> options.copy(exportISBN = !options.exportISBN) }
            6 -> viewModel.exportOptions.update { options -> options.copy(exportSource = !options.exportSource) }
            7 -> viewModel.exportOptions.update { options -> options.copy(exportName = !options.exportName) }
            8 -> viewModel.exportOptions.update { options -> options.copy(exportSummary = !options.exportSummary) }
            9 -> viewModel.exportOptions.update { options -> options.copy(exportCover = !options.exportCover) }
            else -> viewModel.exportOptions.update { options -> options.copy(exportAuthor = !options.exportAuthor) }
        }
    }
}
