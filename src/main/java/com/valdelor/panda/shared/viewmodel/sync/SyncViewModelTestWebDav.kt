package com.valdelor.panda.shared.viewmodel.sync

import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.sync.WebDAVConfig

private suspend fun SyncViewModel.testWebDavConnectionBody(
    normalizedAddress: String,
    normalizedAccount: String,
    normalizedPassword: String,
) {
    // Tests a copy of the current config holding the entered values; configState itself is not
    // changed.
    val testConfig = configState.value.let {
        it.copy(
            webDAVConfig = (it.webDAVConfig ?: WebDAVConfig.DEFAULT_EMPTY).copy(
                address = normalizedAddress,
                account = normalizedAccount,
                password = normalizedPassword,
            ),
        )
    }

    val result = kmpSync.testConnection(
        SyncType.WEB_DAV,
        testConfig,
    ) { }

    val (success, message) = if (result.isSuccess()) {
        true to "WebDAV 连接成功"
    } else {
        // Uses the generic message when there is no error or it has no message.
        false to (result.errorOrNull()?.message ?: "WebDAV 连接失败")
    }

    webDavTestState.value = WebDavConnectionTestState(
        normalizedAddress,
        normalizedAccount,
        normalizedPassword,
        message,
        false,
        success,
    )
    showToast(message)
}
