/*
 * Keeps the export configuration and screen state, and checks that configuration before starting
 * each remote action. All state lives in one MutableStateFlow, seeded from repository.getConfig()
 * when the view model is built. uiState exposes it read-only, while the internal state accessor
 * lets code in the same module write it. The checks set an order: App ID and secret first, then a
 * scope for authorizing, then a userOpenId before searching or creating a base, then a baseToken
 * before syncing or building dashboards. A failed check shows a toast and returns without
 * launching anything.
 */
package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.larkbase.ExportLarkBaseUseCase
import com.valdelor.panda.shared.larkbase.LarkBaseExportConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.valdelor.panda.shared.viewmodel.export.authorize as authorizeSuspend
import com.valdelor.panda.shared.viewmodel.export.createBase as createBaseSuspend
import com.valdelor.panda.shared.viewmodel.export.previewLocalPlan as previewLocalPlanSuspend
import com.valdelor.panda.shared.viewmodel.export.searchBases as searchBasesSuspend

class ExportLarkBaseViewModel(
    internal val repository: ExportLarkBaseUseCase
) : BaseViewModel() {
    /**
     * The config is read from the repository only here; afterwards every guard reads the flow's
     * current value.
     */
    private val _state = MutableStateFlow(
        ExportLarkBaseUiState(
            config = repository.getConfig()
        )
    )
    val uiState = _state.asStateFlow()
    /**
     * Unlike uiState, this returns the mutable flow itself, so same-module code can replace the
     * state.
     */
    internal val state get() = _state

    fun saveConfig(config: LarkBaseExportConfig) {
        // For example, if only appSecret differs from the current value, appChanged is true and
        // the five base and user fields are blanked. If only baseName changes, the config is kept
        // exactly as passed.
        val appChanged = config.appId != _state.value.config.appId ||
            config.appSecret != _state.value.config.appSecret
        val nextConfig = config.copy(
            baseToken = if (appChanged) "" else config.baseToken,
            baseName = if (appChanged) "" else config.baseName,
            baseUrl = if (appChanged) "" else config.baseUrl,
            userOpenId = if (appChanged) "" else config.userOpenId,
            userName = if (appChanged) "" else config.userName
        )
        // The cached bases list is cleared together with the base fields, so no bases remain from
        // the earlier credentials.
        _state.value = _state.value.copy(
            config = nextConfig,
            bases = if (appChanged) emptyList() else _state.value.bases
        )
        // nextConfig, not the raw argument, is persisted, so the stored copy matches the in-memory
        // state.
        repository.saveConfig(nextConfig)
    }

    fun authorize() {
        val config = _state.value.config
        if (config.appId.isBlank() || config.appSecret.isBlank()) {
            showToast("请先填写 App ID 和 App Secret")
            return
        }
        // Only authorize needs a scope; the other guarded actions need userOpenId instead.
        if (config.scope.isBlank()) {
            showToast("请先填写授权 Scope")
            return
        }
        launchInScope {
            authorizeSuspend()
        }
    }

    fun searchBases() {
        val config = _state.value.config
        if (config.appId.isBlank() || config.appSecret.isBlank()) {
            showToast("请先填写 App ID 和 App Secret")
            return
        }
        if (config.userOpenId.isBlank()) {
            showToast("请先完成飞书授权")
            return
        }
        launchInScope {
            searchBasesSuspend()
        }
    }

    fun createBase() {
        val config = _state.value.config
        if (config.appId.isBlank() || config.appSecret.isBlank()) {
            showToast("请先填写 App ID 和 App Secret")
            return
        }
        if (config.userOpenId.isBlank()) {
            showToast("请先完成飞书授权")
            return
        }
        launchInScope {
            createBaseSuspend()
        }
    }

    /**
     * Needs no credentials.
     */
    fun previewLocalPlan() {
        launchInScope {
            previewLocalPlanSuspend()
        }
    }

    fun syncData() {
        val config = _state.value.config
        if (config.appId.isBlank() || config.appSecret.isBlank()) {
            showToast("请先填写 App ID 和 App Secret")
            return
        }
        if (config.userOpenId.isBlank()) {
            showToast("请先完成飞书授权")
            return
        }
        // Syncing and building dashboards also need a selected base, so they are the only actions
        // that check baseToken.
        if (config.baseToken.isBlank()) {
            showToast("请先查找或创建一个多维表格")
            return
        }
        launchInScope {
            // The config checked above is passed into the launched work, so that work uses this
            // snapshot even if saveConfig replaces the state meanwhile.
            syncData(config)
        }
    }

    fun createDashboards() {
        val config = _state.value.config
        if (config.appId.isBlank() || config.appSecret.isBlank()) {
            showToast("\u8bf7\u5148\u586b\u5199 App ID \u548c App Secret")
            return
        }
        if (config.userOpenId.isBlank()) {
            showToast("\u8bf7\u5148\u5b8c\u6210\u98de\u4e66\u6388\u6743")
            return
        }
        if (config.baseToken.isBlank()) {
            showToast("\u8bf7\u5148\u67e5\u627e\u6216\u521b\u5efa\u4e00\u4e2a\u591a\u7ef4\u8868\u683c")
            return
        }
        launchInScope {
            // As in syncData, the launched work gets the snapshot that passed the checks.
            createDashboards(config)
        }
    }
}
