/*
 * Loads the bases visible to the current config and stores them in state. It fills in a selected
 * base only when the config lacks one, and persists the config only if that changed it.
 */
package com.valdelor.panda.shared.viewmodel.export

internal suspend fun ExportLarkBaseViewModel.searchBases() {
    state.value = state.value.copy(isSearchingBases = true, error = null)
    showLoadingWithText("正在查找多维表格...")
    
    val bases = runCatching {
        repository.searchBases(state.value.config)
    }.onFailure {
        state.value = state.value.copy(
            isSearchingBases = false, 
            error = it.message ?: it::class.simpleName.orEmpty()
        )
        showToast(it.message.orEmpty())
    }.getOrNull()
    
    if (bases != null) {
        val current = state.value.config
        // Prefers the base whose token matches the config. For example, with token t2 and results
        // [t1, t2], t2 is chosen; with a blank token, t1 is chosen.
        val selected = bases.firstOrNull { it.token == current.baseToken } ?: bases.firstOrNull()
        // A config that already has both a token and a name is kept even if that token is missing
        // from the results. An empty result also leaves the config unchanged.
        val config = if (selected != null && (current.baseToken.isBlank() || current.baseName.isBlank())) {
            current.copy(baseToken = selected.token, baseName = selected.title, baseUrl = selected.url)
        } else current
        // Data-class equality means the config is saved only when a base was actually filled in.
        if (config != current) {
            repository.saveConfig(config)
        }
        state.value = state.value.copy(
            config = config, 
            isSearchingBases = false, 
            bases = bases, 
            error = null
        )
        val toastMsg = if (bases.isEmpty()) "没有找到可用的多维表格" else "${bases.size}"
        showToast(toastMsg)
    }
    hideLoading()
}
