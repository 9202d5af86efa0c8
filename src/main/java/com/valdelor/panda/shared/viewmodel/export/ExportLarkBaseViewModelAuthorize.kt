/*
 * Starts a device-code authorization against the repository, then waits for the user to finish it
 * and stores the returned config. The two repository calls run in order: the device response from
 * the first supplies the code, polling interval and expiry for the second. Busy, error and loading
 * state follow each step. On success it refreshes the base list through searchBases.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.larkbase.completeDeviceAuthorization

internal suspend fun ExportLarkBaseViewModel.authorize() {
    // Clears any earlier device response and error so stale values do not stay visible while a new
    // attempt runs.
    state.value = state.value.copy(isAuthorizing = true, authorization = null, error = null)
    showLoadingWithText("正在发起飞书授权...")
    
    // If the request fails, this path resets the busy flag, hides loading itself and returns
    // early, because nothing after it should run.
    val device = runCatching {
        repository.requestDeviceAuthorization(state.value.config)
    }.getOrElse {
        state.value = state.value.copy(
            isAuthorizing = false, 
            error = it.message ?: it::class.simpleName.orEmpty()
        )
        showToast("发起授权失败：${it.message.orEmpty()}")
        hideLoading()
        return
    }
    
    // The device response stays in state until completion succeeds.
    state.value = state.value.copy(authorization = device)
    showLoadingWithText("请在飞书完成授权...")
    
    val config = runCatching {
        repository.completeDeviceAuthorization(
            state.value.config,
            device.deviceCode,
            device.interval,
            device.expiresIn
        )
    }.onFailure {
        state.value = state.value.copy(
            isAuthorizing = false, 
            error = it.message ?: it::class.simpleName.orEmpty()
        )
        showToast(it.message.orEmpty())
    }.getOrNull()
    
    if (config != null) {
        state.value = state.value.copy(
            config = config, 
            isAuthorizing = false, 
            authorization = null, 
            error = null
        )
        // Falls back to the open id when the user name is blank.
        showToast("飞书授权成功：${config.userName.ifBlank { config.userOpenId }}")
        // Runs before the hideLoading below.
        searchBases()
    }
    hideLoading()
}
