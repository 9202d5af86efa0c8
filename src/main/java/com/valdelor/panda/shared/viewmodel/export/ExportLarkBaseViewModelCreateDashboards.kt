/*
 * Asks the repository to build dashboards for the given config and stores the result in state. The
 * busy flag is set for the duration, and errors go to both state and a toast.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.larkbase.LarkBaseExportConfig

internal suspend fun ExportLarkBaseViewModel.createDashboards(
    config: LarkBaseExportConfig
) {
    state.value = state.value.copy(isCreatingDashboards = true, error = null)
    showLoadingWithText("")
    
    val result = runCatching { 
        repository.createDashboards(config) 
    }.onFailure { 
        state.value = state.value.copy(
            isCreatingDashboards = false, 
            error = it.message ?: it::class.simpleName.orEmpty()
        ) 
        showToast(it.message.orEmpty()) 
    }.getOrNull()
    
    if (result != null) {
        // A failed run leaves any earlier dashboardResult in place; only a success replaces it.
        state.value = state.value.copy(
            isCreatingDashboards = false, 
            dashboardResult = result, 
            error = null
        )
        
        val toastMsg = if (result.warnings.any { it.contains("") }) {
            ""
        } else {
            "${result.dashboards.size}"
        }
        showToast(toastMsg)
    }
    // Runs on both the success and failure paths.
    hideLoading()
}
