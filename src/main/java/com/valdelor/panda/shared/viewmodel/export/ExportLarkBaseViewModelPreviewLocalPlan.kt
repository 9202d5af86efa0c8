/*
 * Builds the export plan locally and stores it in the same result slot that syncData fills. It
 * shows no loading indicator and sets no busy flag.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.larkbase.LarkBaseExportResult

internal suspend fun ExportLarkBaseViewModel.previewLocalPlan() {
    runCatching { 
        repository.buildLocalPlan() 
    }.onSuccess { 
        plan ->
        state.value = state.value.copy(
            result = LarkBaseExportResult(
                plan, 
                0, 
                0, 
                0, 
                0, 
                emptyList(), 
                emptyList(), 
                emptyList()
            ), 
            error = null
        ) 
    }.onFailure { 
        // On failure the earlier result is kept and only the error changes.
        state.value = state.value.copy(
            error = it.message ?: it::class.simpleName.orEmpty()
        ) 
        showToast(it.message.orEmpty()) 
    }
}
