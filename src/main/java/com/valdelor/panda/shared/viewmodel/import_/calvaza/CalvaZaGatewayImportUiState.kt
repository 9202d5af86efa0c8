/*
 * Holds the immutable screen state for importing books through the CalvaZa gateway: the chosen
 * mode, the listed books, the selection count, the keyword, loading progress, an error and a
 * summary.
 */
package com.valdelor.panda.shared.viewmodel.import_.calvaza

import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportBook
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportMode
import com.valdelor.panda.shared.calvaza.importer.CalvaZaGatewayImportSummary

/**
 * With every default the state is idle, with no mode chosen, no books, nothing selected, not
 * loading, and no error or summary; a null field means that value is absent.
 */
data class CalvaZaGatewayImportUiState(
    val mode: CalvaZaGatewayImportMode? = null,
    val books: List<CalvaZaGatewayImportBook> = emptyList(),
    val selectedCount: Int = 0,
    val keyword: String = "",
    val isLoading: Boolean = false,
    val loadingText: String = "",
    val error: String? = null,
    val summary: CalvaZaGatewayImportSummary? = null,
)
