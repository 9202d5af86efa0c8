/*
 * Keeps the sync settings, the running sync status, the backup file list and the WebDAV test
 * result in state flows, and carries out sync, listing, restore and connection tests through
 * KmpSyncCoordinator. The SyncConfig is read from the key-value store on creation, and every
 * setter writes the whole config back through saveSyncConfig under the same key. Public entry
 * points check isSyncAllowed and the isSyncing flag, then launch a private coroutine on
 * viewModelScope that does the work and updates the flows. Each coordinator call receives
 * persistADriveTokens, so refreshed AliAuth tokens land in the saved config. An init collector on
 * globalStateFlow turns a finished A_DRIVE auth result into stored tokens.
 */
package com.valdelor.panda.shared.viewmodel.sync

import androidx.lifecycle.viewModelScope
import sync.config.SyncModule
import com.elnerel.adrive.AliAuth
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.base.app.AppBookViewModel
import com.valdelor.panda.shared.base.app.AppTagViewModel
import com.valdelor.panda.shared.helper.ContentChecks as LogHelper
import com.valdelor.panda.shared.helper.TimeUtils
import com.valdelor.panda.shared.sync.ADriveConfig
import com.valdelor.panda.shared.sync.BaiduConfig
import com.valdelor.panda.shared.sync.ICloudConfig
import com.valdelor.panda.shared.sync.QuarkConfig
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncState
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.sync.adrive.ADBasicInfo
import com.valdelor.panda.shared.sync.kmp.KmpSyncCoordinator
import com.valdelor.panda.shared.viewmodel.report.ReportLambda
import com.valdelor.panda.shared.sync.WebDAVConfig
import helper.FileInfoHelper
import kotlinx.coroutines.flow.update
import storage.KeyValueStore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import export.ExportService
import logging.AppLogger

/**
 * appContext and appSettings are only used to reload books and tags after a successful sync or
 * restore.
 */
class SyncViewModel(
    private val appContext: AppBookViewModel,
    private val appSettings: AppTagViewModel,
    private val kvStore: KeyValueStore,
    private val syncRepository: SyncModule,
    @JvmField val exportService: ExportService,
    private val kmpSync: KmpSyncCoordinator,
) : BaseViewModel() {

    private val _configState = MutableStateFlow(SyncConfig())
    private val _syncState = MutableStateFlow(SyncState())
    private val _filesState = MutableStateFlow(SyncRestoreUiState())
    private val _webDavTestState = MutableStateFlow(WebDavConnectionTestState())
    private val _iCloudTestState = MutableStateFlow(ICloudConnectionTestState())

    val configFlow: StateFlow<SyncConfig> = _configState.asStateFlow()
    /**
     * Writes made through this mutable view change the state without persisting it unless
     * saveSyncConfig is called afterwards.
     */
    val configState: MutableStateFlow<SyncConfig> get() = _configState
    val syncStateFlow: StateFlow<SyncState> = _syncState.asStateFlow()
    val filesFlow: StateFlow<SyncRestoreUiState> = _filesState.asStateFlow()
    val webDavTestFlow: StateFlow<WebDavConnectionTestState> = _webDavTestState.asStateFlow()
    /**
     * Mutable view of the WebDAV test state; writes here bypass testWebDavConnection.
     */
    val webDavTestState: MutableStateFlow<WebDavConnectionTestState> get() = _webDavTestState
    init {
        // 读取本地保存的同步配置，解析失败时使用默认配置
        val stored = kvStore.getString("sync_config1")
        val config = if (stored.isEmpty()) {
            SyncConfig.DEFAULT
        } else {
            // A stored value that no longer decodes is logged and replaced by the default, so
            // startup never fails on bad JSON.
            runCatching { kvStore.json.decodeFromString(SyncConfig.serializer(), stored) }
                .onFailure { LogHelper.logError("decodeLocalKV[sync_config1] failed: $it") }
                .getOrNull() ?: SyncConfig.DEFAULT
        }
        _configState.value = config
        viewModelScope.launch {
            globalStateFlow.collectLatest { state ->
                if (!state.isAuthFlowActive || state.authProvider != null) return@collectLatest

                // A result takes precedence over an error message; only an A_DRIVE result carrying
                // AliAuth data is saved, other providers are just consumed.
                state.authResult?.let { result ->
                    when (result.provider) {
                        SyncType.A_DRIVE -> {
                            val auth = result.authData as? AliAuth
                            if (auth != null) {
                                handleAliAuth(auth) // 统一调用
                            }
                        }
                        else -> {}
                    }
                    AppSTimer.consumeAction()
                    AuthStateCleaner
                    return@collectLatest
                }
                // Reached only when there is no result; the error is shown as a toast and the
                // action is consumed.
                if (state.authErrorMsg != null) {
                    showToast(state.authErrorMsg!!)
                    AppSTimer.consumeAction()
                    AuthStateCleaner
                }
            }
        }
    }

    private fun handleAliAuth(auth: AliAuth) {
        // A blank access token saves nothing, so the previously stored tokens stay in place.
        if (auth.accessToken.isBlank()) return
        saveADriveToken(auth.expiresIn, auth.accessToken, auth.refreshToken)
    }

    /**
     * 更新对应同步方式的更新时间
     */
    private fun stampConfigForType(type: SyncType) {
        // LOCAL, A_DRIVE and WEB_DAV are only stamped when their config already exists (a null
        // config stays null), while Baidu, Quark and iCloud are created from defaults if missing.
        // For example, a sync of BAIDU_PAN with no saved baiduConfig stores a fresh BaiduConfig
        // whose lastSyncTime is now.
        val now = TimeUtils.currentTimeMillis()
        _configState.value = when (type) {
            SyncType.LOCAL -> _configState.value.copy(
                localConfig = _configState.value.localConfig?.copy(lastSyncTime = now)
            )

            SyncType.A_DRIVE -> _configState.value.copy(
                aDriveConfig = _configState.value.aDriveConfig?.copy(lastSyncTime = now)
            )

            SyncType.WEB_DAV -> _configState.value.copy(
                webDAVConfig = _configState.value.webDAVConfig?.copy(lastSyncTime = now)
            )

            SyncType.BAIDU_PAN -> _configState.value.copy(
                baiduConfig = (_configState.value.baiduConfig ?: BaiduConfig())
                    .copy(lastSyncTime = now)
            )

            SyncType.QUARK -> _configState.value.copy(
                quarkConfig = (_configState.value.quarkConfig ?: QuarkConfig())
                    .copy(lastSyncTime = now)
            )

            SyncType.I_CLOUD -> _configState.value.copy(
                iCloudConfig = (_configState.value.iCloudConfig ?: ICloudConfig.DEFAULT).copy(
                    lastSyncTime = now
                )
            )
        }
        // Persists the new timestamp immediately so it survives a restart.
        saveSyncConfig()
    }
    fun startSync(
        type: SyncType,
        isAutoBackup: Boolean,
    ) {
        // Handed to startSyncCoroutine, which calls it with any thrown exception or with an
        // IllegalStateException when the sync returns false.
        val onError: ReportLambda = ReportLambda(1)
        // 1. 通用校验
        if (!isSyncAllowed(type) || _syncState.value.isSyncing) return

        // 2. 清空日志并开始同步
        AppLogger.logBuilder.setLength(0)
        // The log buffer and its flow are emptied so the log shows only this run.
        AppLogger.logFlow.value=""
        // isSyncing is set to true inside the coroutine, not here.
        viewModelScope.launch {
            startSyncCoroutine(isAutoBackup,type,onError)
        }
    }

    /**
     * Picks a target in a fixed priority: the selected type if it is authorized, then A_DRIVE,
     * then LOCAL; if none applies nothing runs.
     */
    fun triggerAutoSync() {
        if (!_configState.value.enableAutoSync) return
        // takeIf drops an unauthorized selection, so a selected but unconfigured WEB_DAV falls
        // through to A_DRIVE when AliAuth is set.
        _configState.value.selectedSyncType?.takeIf { _configState.value.isAuthorized(it) }?.let {
            startSync(it,true)
            return
        }
        if (_configState.value.isAliAuthed()){
            startSync(SyncType.A_DRIVE,true)
            return
        }
        if (_configState.value.isLocalConfig()) {
            startSync(SyncType.LOCAL, true)
            return
        }
    }

    /**
     * Shows a toast for the first failed check, so callers only need to return on false.
     */
    fun isSyncAllowed(type: SyncType): Boolean {
        if (exportService.syncHandler == null) {
            showToast("同步环境未初始化")
            return false
        }
        if (!_configState.value.isAuthorized(type)) {
            showToast("请先完成授权或配置")
            return false
        }
        return true
    }

    fun listBackupFiles(syncType: SyncType) {
        // The authorization check runs before the busy check, so an unconfigured type reports that
        // first.
        if (!isSyncAllowed(syncType)) return
        if (_syncState.value.isSyncing) {
            showToast("同步中，请稍后再试")
            return
        }
        viewModelScope.launch {
            listBackupFilesCoroutine(syncType)
        }
    }

    fun restoreFromFile(file: SyncFileInfo, syncType: SyncType) {
        if (!isSyncAllowed(syncType)) return
        if (_syncState.value.isSyncing) {
            showToast("同步中，请稍后再试")
            return
        }
        viewModelScope.launch {
            restoreFromFileCoroutine(file,syncType)
        }
    }

    /**
     * Encodes the entire config each time; every setter in this class calls it after updating
     * _configState.
     */
    fun saveSyncConfig() {
        val json = kvStore.json.encodeToString(SyncConfig.serializer(), _configState.value)
        LogHelper.log("updateSyncConfig")
        kvStore.putString("sync_config1", json)
    }

    /**
     *  - 设置对应同步方式.隐私-只读取本设备
     */
    fun setMyDeviceFilter(
        syncType: SyncType,
        enabled: Boolean,
    ) {
        // Returns early when the flag is unchanged, avoiding a store write.
        if (enabled == _configState.value.filterMyDevice(syncType)) return
        // Same null handling as stampConfigForType: the first three types stay null if
        // unconfigured, the others are created from defaults.
        _configState.value = when (syncType) {
            SyncType.LOCAL -> _configState.value.copy(
                localConfig = _configState.value.localConfig?.copy(filterSelf = enabled)
            )

            SyncType.A_DRIVE -> _configState.value.copy(
                aDriveConfig = _configState.value.aDriveConfig?.copy(filterSelf = enabled)
            )

            SyncType.WEB_DAV -> _configState.value.copy(
                webDAVConfig = _configState.value.webDAVConfig?.copy(filterSelf = enabled)
            )

            SyncType.BAIDU_PAN -> _configState.value.copy(
                baiduConfig = (_configState.value.baiduConfig ?: BaiduConfig())
                    .copy(filterSelf = enabled)
            )

            SyncType.QUARK -> _configState.value.copy(
                quarkConfig = (_configState.value.quarkConfig ?: QuarkConfig())
                    .copy(filterSelf = enabled)
            )

            SyncType.I_CLOUD -> _configState.value.copy(
                iCloudConfig = (_configState.value.iCloudConfig ?: ICloudConfig.DEFAULT).copy(
                    filterSelf = enabled
                )
            )
        }
        saveSyncConfig()
    }

    fun setSelectedSyncType(type: SyncType) {
        _configState.value = _configState.value.copy(selectedSyncType = type)
        saveSyncConfig()
    }

    fun setEnableAutoSync(enabled: Boolean) {
        _configState.value = _configState.value.copy(enableAutoSync = enabled)
        saveSyncConfig()
    }

    // ═══════════════════════════════════════════════════
    // WebDAV Operations
    // ═══════════════════════════════════════════════════
    fun testWebDavConnection(
        address: String,
        account: String,
        password: String,
    ) {
        // Values are trimmed here so the tested fields match what isSameAsTested compares against.
        val normalizedAddress = address.trim()
        val normalizedAccount = account.trim()
        val normalizedPassword = password.trim()
        // An empty address produces a failed state and a toast without any network call.
        if (normalizedAddress.isEmpty()) {
            _webDavTestState.value = WebDavConnectionTestState(
                isTesting = false,
                isSuccess = false,
                message = "服务器地址不能为空",
            )
            showToast("服务器地址不能为空")
            return
        }
        // A second request while one test is running is ignored.
        if (_webDavTestState.value.isTesting) return
        // The testing state records the values under test before the coroutine starts.
        _webDavTestState.value = WebDavConnectionTestState(
            isTesting = true,
            isSuccess = false,
            testedAddress = normalizedAddress,
            testedAccount = normalizedAccount,
            testedPassword = normalizedPassword,
            message = "正在测试连接...",
        )
        viewModelScope.launch {
            testWebDavCoroutine(normalizedAddress,normalizedAccount,normalizedPassword)
        }
    }

    /**
     * Creates the A_DRIVE config from its default when absent; the stored tokens are left as they
     * were.
     */
    fun updateADriveInfo(info: ADBasicInfo) {
        _configState.value = _configState.value.copy(
            aDriveConfig = (_configState.value.aDriveConfig ?: ADriveConfig.DEFAULT).copy(
                nickname = info.nickname,
                avatar = info.avatar,
                driverId = info.driverId,
                rootDirId = info.rootDirId,
                mediaDirId = info.mediaDirId
            )
        )
        saveSyncConfig()
    }

    /**
     * Called from handleAliAuth, which both the auth collector and persistADriveTokens go through.
     */
    fun saveADriveToken(
        expiresIn: Int,
        accessToken: String,
        refreshToken: String,
    ) {
        _configState.value = _configState.value.copy(
            aDriveConfig = (_configState.value.aDriveConfig ?: ADriveConfig.DEFAULT).copy(
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresIn = expiresIn
            )
        )
        saveSyncConfig()
    }

    /**
     * Creates a BaiduConfig if none exists, then overwrites tokens and profile in one copy.
     */
    fun saveBaiduToken(
        expiresIn: Int,
        accessToken: String,
        refreshToken: String,
        username: String,
        avatar: String,
    ) {
        _configState.value = _configState.value.copy(
            baiduConfig = (_configState.value.baiduConfig ?: BaiduConfig()).copy(
                accessToken = accessToken,
                refreshToken = refreshToken,
                expiresIn = expiresIn,
                username = username,
                avatar = avatar
            )
        )
        saveSyncConfig()
    }

    /**
     * Only the cookie changes; a toast confirms the save.
     */
    fun saveQuarkCookie(cookie: String) {
        _configState.value = _configState.value.copy(
            quarkConfig = (_configState.value.quarkConfig ?: QuarkConfig()).copy(cookie = cookie)
        )
        saveSyncConfig()
        showToast("夸克网盘配置已保存")
    }

    private suspend fun startSyncCoroutine(
        background: Boolean,
        syncType: SyncType,
        onError: (Throwable) -> Any?,
    ) {
        val errorMessage = "同步失败，请查看日志"
        // Background (auto) runs show no loading overlay and, below, no toast.
        if (!background) showLoading()
        // Records which type is syncing; the public guards read isSyncing to reject overlapping
        // work.
        _syncState.update { it.copy(isSyncing = true, syncingType = syncType) }
        var success = false
        try {
            // Passes the current config snapshot; token refreshes during the sync come back
            // through persistADriveTokens.
            success = kmpSync.performSyncWithDiagnostics(syncType, _configState.value, this::persistADriveTokens)

            if (success) {
                // Only a successful sync updates lastSyncTime and reloads books and tags.
                stampConfigForType(syncType)
                appContext.refreshBooks()
                appSettings.refreshAllTags()
            } else {
                onError(IllegalStateException(errorMessage))
            }
        } catch (e: Exception) {
            onError(e)
        }
        // Reached after both the success and the caught-exception paths, so the syncing flag is
        // reset in either case.
        _syncState.update { it.copy(isSyncing = false, syncingType = null) }
        if (!background) {
            hideLoading()
            // Success and failure share one toast call; failure uses the same message as the error
            // sent to onError.
            showToast(if (success) "同步完成" else errorMessage)
        }
    }

    private suspend fun listBackupFilesCoroutine(syncType: SyncType) {
        _filesState.update { it.copy(isLoading = true) }

        try {
            // Listing uses the same token callback, so a refresh during listing is also persisted.
            val files = kmpSync.listBackupFiles(syncType, _configState.value, this::persistADriveTokens)

            // Descending order by the file's display key
            val sortedFiles = files.sortedWith { left, right ->
                compareValues(FileInfoHelper.displayName(right), FileInfoHelper.displayName(left))
            }

            // With names "b.zip" and "a.zip", the comparator puts "b.zip" first.
            _filesState.update { it.copy(files = sortedFiles, isLoading = false) }
        } catch (e: Exception) {
            // On failure the previously listed files are kept; only the loading flag is cleared.
            _filesState.update { it.copy(isLoading = false) }
            showToast("获取备份列表失败，请查看日志")
        }
    }

    private suspend fun restoreFromFileCoroutine(file: SyncFileInfo, syncType: SyncType) {
        // The loading text names the file being restored.
        showLoadingWithText("正在从 ${FileInfoHelper.displayName(file)} 恢复...")
        var success = false
        try {
            // The restore works against the current config snapshot; on success books and tags are
            // reloaded.
            success = kmpSync.restoreFromBackupFile(syncType, _configState.value, file, this::persistADriveTokens)

            if (success) {
                appContext.refreshBooks()
                appSettings.refreshAllTags()
            }
        } catch (e: Exception) {
            // Only a thrown exception shows this toast; a false result without an exception hides
            // loading and shows nothing.
            showToast("从 ${FileInfoHelper.displayName(file)} 恢复失败，请查看日志")
        }
        hideLoading()
        if (success) showToast("从 ${FileInfoHelper.displayName(file)} 恢复完成")
    }

    private suspend fun testWebDavCoroutine(
        normalizedAddress: String,
        normalizedAccount: String,
        normalizedPassword: String,
    ) {
        // The test uses a copy of the config with the typed credentials; _configState is not
        // changed, so a passing test does not save them.
        val testConfig = _configState.value.let {
            it.copy(
                webDAVConfig = (it.webDAVConfig ?: WebDAVConfig.DEFAULT_EMPTY).copy(
                    address = normalizedAddress,
                    account = normalizedAccount,
                    password = normalizedPassword,
                ),
            )
        }

        // The token callback is a no-op here, so any tokens refreshed during the test are
        // discarded.
        val result = kmpSync.testConnection(
            SyncType.WEB_DAV,
            testConfig,
        ) { }

        val (success, message) = if (result.isSuccess()) {
            true to "WebDAV 连接成功"
        } else {
            // Uses the error's message when present, otherwise a generic failure text.
            false to (result.errorOrNull()?.message ?: "WebDAV 连接失败")
        }

        // The final state keeps the tested values so isSameAsTested can later compare them with
        // the form input.
        _webDavTestState.value = WebDavConnectionTestState(
            testedAddress = normalizedAddress,
            testedAccount = normalizedAccount,
            testedPassword = normalizedPassword,
            message = message,
            isTesting = false,
            isSuccess = success,
        )
        showToast(message)
    }

    /** 阿里云盘刷新令牌后，把新令牌存入同步配置 */
    private fun persistADriveTokens(tokenJson: String) {
        // A token string that fails to decode is dropped silently; a decoded one with a blank
        // access token is ignored by handleAliAuth.
        runCatching { kvStore.json.decodeFromString<AliAuth>(tokenJson) }.getOrNull()?.let { handleAliAuth(it) }
    }
}
