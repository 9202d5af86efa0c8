/*
 * Creates a new base through the repository, makes it the selected base in the config and adds it
 * to the known base list. The busy flag and loading text cover the call. On failure the config
 * stays as it was.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.larkbase.createBase

internal suspend fun ExportLarkBaseViewModel.createBase() {
    state.value = state.value.copy(isCreatingBase = true, error = null)
    showLoadingWithText("正在创建多维表格...")
    
    val document = runCatching {
        repository.createBase(state.value.config)
    }.onFailure {
        state.value = state.value.copy(
            isCreatingBase = false, 
            error = it.message ?: it::class.simpleName.orEmpty()
        )
        showToast(it.message.orEmpty())
    }.getOrNull()
    
    if (document != null) {
        val config = state.value.config.copy(
            baseToken = document.token, 
            baseName = document.title, 
            baseUrl = document.url
        )
        state.value = state.value.copy(
            config = config, 
            isCreatingBase = false, 
            bases = (state.value.bases + listOf(document)).distinctBy { it.token }, 
            error = null
        )
        // Persisted only on success, after state already shows the new selection.
        repository.saveConfig(config)
        showToast("已创建并选择多维表格：${document.title}")
    }
    hideLoading()
}
