/*
 * Runs either a WebDAV connection test or a save on values held in three MutableState<Any?>
 * holders, each cast to String. Saving is gated on webDavTestState: it goes ahead only when
 * isSameAsTested accepts the trimmed values. It then merges them into configState and persists the
 * result.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.compose.runtime.MutableState
import com.valdelor.panda.shared.sync.WebDAVConfig
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel

// kind 0 tests the connection, any other kind saves the tested WebDAV config
class WebDAVSaveAction(
    val viewModel: SyncViewModel,
    val addressState: MutableState<Any?>,
    val accountState: MutableState<Any?>,
    val passwordState: MutableState<Any?>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A value that is not a String throws ClassCastException here; the test receives
                // the text untrimmed.
                val address = addressState.value as String
                val account = accountState.value as String
                val password = passwordState.value as String
                viewModel.testWebDavConnection(address, account, password)
            }
            else -> {
                // Values are trimmed before the check and stored trimmed; for example, an address
                // typed with a trailing space is saved without it.
                val address = (addressState.value as String).trim()
                val account = (accountState.value as String).trim()
                val password = (passwordState.value as String).trim()
                val state = viewModel.configState
                // On a mismatch only a toast is shown, and configState and storage stay unchanged.
                if (!viewModel.webDavTestState.value.isSameAsTested(address, account, password)) {
                    viewModel.showToast("请先测试 WebDAV 连接成功后再保存")
                } else {
                    // A null webDAVConfig falls back to DEFAULT_EMPTY, so copy keeps that
                    // default's other fields and replaces only address, account and password.
                    val webDAVConfig = state.value.webDAVConfig ?: WebDAVConfig.DEFAULT_EMPTY
                    state.value = (
                        state.value.copy(
                        webDAVConfig = webDAVConfig.copy(
                            address = address,
                            account = account,
                            password = password,
                        )))
                    // Persists only after configState holds the new config.
                    viewModel.saveSyncConfig()
                    viewModel.showToast("WebDAV 配置已保存")
                }
            }
        }
    }
}
