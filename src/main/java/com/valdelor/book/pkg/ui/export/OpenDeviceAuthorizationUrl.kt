/*
 * Opens the device authorization verification URL at most once per device code, recording the last
 * opened code in state the caller holds.
 */
package com.valdelor.book.pkg.ui.export

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import com.valdelor.panda.shared.viewmodel.export.ExportLarkBaseUiState

private fun openDeviceAuthorizationUrl(
    uriHandler: UriHandler,
    uiState: State<ExportLarkBaseUiState>,
    openedDeviceCode: MutableState<String?>,
) {
    val authorization = uiState.value.authorization ?: return
    val deviceCode = authorization.deviceCode
    val verificationUrl = authorization.verificationUrl
    // Repeated calls with the same code do nothing, so recompositions don't reopen the page; a
    // blank URL is never opened.
    if (openedDeviceCode.value != deviceCode && verificationUrl.isNotBlank()) {
        openedDeviceCode.value = deviceCode
        uriHandler.openUri(verificationUrl)
    }
}
