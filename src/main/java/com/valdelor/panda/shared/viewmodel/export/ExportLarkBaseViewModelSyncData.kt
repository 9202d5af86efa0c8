/*
 * Runs a data sync through the repository for the given config and stores the returned result in
 * state. Loading and a busy flag cover the call.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.larkbase.LarkBaseExportConfig

internal suspend fun ExportLarkBaseViewModel.syncData(
    config: LarkBaseExportConfig
) {
    state.value = state.value.copy(isSyncing = true, error = null)
    showLoadingWithText("正在同步飞书多维表格...")
    
    val result = runCatching { 
        repository.syncData(config) 
    }.onFailure { 
        state.value = state.value.copy(
            isSyncing = false, 
            error = it.message ?: it::class.simpleName.orEmpty()
        )
        showToast(it.message.orEmpty()) 
    }.getOrNull()
    
    if (result != null) {
        // This replaces any plan preview held in result; a failed sync keeps the previous one.
        state.value = state.value.copy(
            isSyncing = false, 
            result = result, 
            error = null
        )
        showToast("飞书 Base 同步完成")
    }
    hideLoading()
}
