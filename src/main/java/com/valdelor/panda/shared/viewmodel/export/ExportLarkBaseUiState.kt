/*
 * Immutable snapshot of the export screen: the saved configuration, one busy flag per remote
 * action, the fetched list of bases, and the latest authorization info, export result, dashboard
 * result and error message.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.larkbase.LarkBaseDashboardCreationResult
import com.valdelor.panda.shared.larkbase.LarkBaseDeviceAuthorizationInfo
import com.valdelor.panda.shared.larkbase.LarkBaseExportConfig
import com.valdelor.panda.shared.larkbase.LarkBaseExportResult
import com.valdelor.panda.shared.larkbase.LarkBaseDocument

/**
 * Defaults describe an idle screen: every busy flag is false, bases is empty, and authorization,
 * both results and error are null.
 */
data class ExportLarkBaseUiState(
    val config: LarkBaseExportConfig = LarkBaseExportConfig(),
    val isSyncing: Boolean = false,
    val isAuthorizing: Boolean = false,
    val isSearchingBases: Boolean = false,
    val isCreatingBase: Boolean = false,
    val isCreatingDashboards: Boolean = false,
    val bases: List<LarkBaseDocument> = emptyList(),
    val authorization: LarkBaseDeviceAuthorizationInfo? = null,
    val result: LarkBaseExportResult? = null,
    val dashboardResult: LarkBaseDashboardCreationResult? = null,
    val error: String? = null
)
