package com.valdelor.panda.shared.viewmodel.export

import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.larkbase.ExportLarkBaseUseCase
import com.valdelor.panda.shared.larkbase.LarkBaseExportConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class ExportLarkBaseViewModel(
    internal val repository: ExportLarkBaseUseCase
) : BaseViewModel() {
    private val _state = MutableStateFlow(
        ExportLarkBaseUiState(
            config = repository.getConfig()
        )
    )
    val uiState = _state.asStateFlow()
    internal val state get() = _state

    fun saveConfig(config: LarkBaseExportConfig) {
        // Changing either credential blanks the selected base and the authorized user, and drops
        // the base list, because they were obtained with the previous app. Editing only appSecret
        // clears baseToken, baseName, baseUrl, userOpenId and userName.
        val appChanged = config.appId != _state.value.config.appId ||
            config.appSecret != _state.value.config.appSecret
        val nextConfig = config.copy(
            baseToken = if (appChanged) "" else config.baseToken,
            baseName = if (appChanged) "" else config.baseName,
            baseUrl = if (appChanged) "" else config.baseUrl,
            userOpenId = if (appChanged) "" else config.userOpenId,
            userName = if (appChanged) "" else config.userName
        )
        _state.value = _state.value.copy(
            config = nextConfig,
            bases = if (appChanged) emptyList() else _state.value.bases
        )
        // Stores the adjusted config, not the raw argument, so persisted and on-screen values
        // match.
        repository.saveConfig(nextConfig)
    }

    fun authorize() {
        val config = _state.value.config
        // These checks run before launching, so a missing field only shows a toast and leaves the
        // busy flags and results untouched.
        if (config.appId.isBlank() || config.appSecret.isBlank()) {
            showToast("请先填写 App ID 和 App Secret")
            return
        }
        if (config.scope.isBlank()) {
            showToast("请先填写授权 Scope")
            return
        }
        launchInScope {
            // Config is read again inside the coroutine, so the request uses the state current at
            // launch.
            val config = _state.value.config
            // Earlier authorization and result are cleared so nothing from a previous attempt
            // stays visible while this one runs.
            _state.value = _state.value.copy(
                isAuthorizing = true,
                authorization = null,
                result = null,
                error = null
            )
            repository.authorizeWithDeviceCode(config).fold(
                onSuccess = { authorization ->
                    saveConfig(
                        config.copy(
                            userOpenId = authorization.openId,
                            userName = authorization.displayName
                        )
                    )
                    _state.value = _state.value.copy(
                        isAuthorizing = false,
                        authorization = authorization
                    )
                    showToast("授权成功，可以选择多维表格了")
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(
                        isAuthorizing = false,
                        error = error.message
                    )
                    showToast(error.message ?: "授权失败")
                }
            )
        }
    }

    fun searchBases() {
        val config = _state.value.config
        if (config.appId.isBlank() || config.appSecret.isBlank()) {
            showToast("请先填写 App ID 和 App Secret")
            return
        }
        // Searching needs a completed authorization, because userOpenId is only filled by a
        // successful authorize().
        if (config.userOpenId.isBlank()) {
            showToast("请先完成飞书授权")
            return
        }
        launchInScope {
            val config = _state.value.config
            _state.value = _state.value.copy(isSearchingBases = true, error = null)
            repository.searchBases(config).fold(
                onSuccess = { bases ->
                    _state.value = _state.value.copy(isSearchingBases = false, bases = bases)
                    showToast("找到 ${bases.size} 个多维表格")
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(isSearchingBases = false, error = error.message)
                    showToast(error.message ?: "查找多维表格失败")
                }
            )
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
            val config = _state.value.config
            _state.value = _state.value.copy(isCreatingBase = true, result = null, error = null)
            // A new base becomes both the selected base and the sole entry in bases, replacing
            // earlier search results.
            repository.createBaseForUser(config).fold(
                onSuccess = { created ->
                    val nextConfig = config.copy(
                        baseToken = created.baseToken,
                        baseName = created.baseName,
                        baseUrl = created.baseUrl
                    )
                    saveConfig(nextConfig)
                    _state.value = _state.value.copy(isCreatingBase = false, bases = listOf(created))
                    showToast("多维表格已创建")
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(isCreatingBase = false, error = error.message)
                    showToast(error.message ?: "创建多维表格失败")
                }
            )
        }
    }

    /**
     * Needs no credentials. It shares isSyncing and result with syncData, so the two use one busy
     * flag and one result slot.
     */
    fun previewLocalPlan() {
        launchInScope {
            _state.value = _state.value.copy(isSyncing = true, result = null, error = null)
            repository.previewLocalPlan().fold(
                onSuccess = { result ->
                    _state.value = _state.value.copy(isSyncing = false, result = result)
                    showToast("本地备份内容已准备好")
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(isSyncing = false, error = error.message)
                    showToast(error.message ?: "备份内容预览失败")
                }
            )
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
        // Syncing additionally needs a base, chosen by search or by createBase.
        if (config.baseToken.isBlank()) {
            showToast("请先查找或创建一个多维表格")
            return
        }
        launchInScope {
            _state.value = _state.value.copy(isSyncing = true, result = null, error = null)
            // A successful call can still carry success = false. The toast then shows its message,
            // or a fallback when that message is blank.
            repository.syncToLarkBase(config).fold(
                onSuccess = { result ->
                    _state.value = _state.value.copy(isSyncing = false, result = result)
                    showToast(
                        if (result.success) {
                            "校验完成：书籍 ${result.localBookCount}/${result.remoteBookCount}，阅读记录 ${result.localRecordCount}/${result.remoteRecordCount}"
                        } else {
                            result.message.ifBlank { "多维表格缺少备份表" }
                        }
                    )
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(isSyncing = false, error = error.message)
                    showToast(error.message ?: "检测失败")
                }
            )
        }
    }

    fun createDashboards() {
        // Same three checks as syncData, in the same order.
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
            _state.value = _state.value.copy(
                isCreatingDashboards = true,
                dashboardResult = null,
                error = null
            )
            // As with syncing, a successful call may report success = false. The result is stored
            // either way, and only the toast text differs.
            repository.createDashboards(config).fold(
                onSuccess = { result ->
                    _state.value = _state.value.copy(
                        isCreatingDashboards = false,
                        dashboardResult = result
                    )
                    showToast(
                        if (result.success) {
                            "\u4eea\u8868\u76d8\u521b\u5efa\u6d41\u7a0b\u5df2\u5b8c\u6210"
                        } else {
                            result.message.ifBlank { "\u65e0\u6cd5\u521b\u5efa\u4eea\u8868\u76d8" }
                        }
                    )
                },
                onFailure = { error ->
                    _state.value = _state.value.copy(
                        isCreatingDashboards = false,
                        error = error.message
                    )
                    showToast(error.message ?: "\u521b\u5efa\u4eea\u8868\u76d8\u5931\u8d25")
                }
            )
        }
    }
}
