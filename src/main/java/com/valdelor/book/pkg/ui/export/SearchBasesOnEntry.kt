/*
 * Triggers a base search when the export screen is entered, but only under narrow conditions.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.runtime.State
import com.valdelor.panda.shared.larkbase.LarkBaseExportConfig
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseUiState
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseViewModel

private fun searchBasesOnEntry(
    config: LarkBaseExportConfig,
    uiState: State<ExportLarkBaseUiState>,
    viewModel: ExportLarkBaseViewModel,
) {
    // Needs a non-blank userOpenId, no base token chosen, an empty base list and no search in
    // progress, so repeated entry won't start duplicate searches.
    if (
        config.userOpenId.isNotBlank() &&
        config.baseToken.isBlank() &&
        uiState.value.bases.isEmpty() &&
        !uiState.value.isSearchingBases
    ) {
        viewModel.searchBases()
    }
}
