package com.valdelor.book.pkg.ui.sync

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.sync.ADriveConfig
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.sync.kmp.ADriveAuthCoordinator
import com.valdelor.panda.shared.sync.kmp.BaiduAuthCoordinator
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import kotlinx.coroutines.launch
import toast.showFormattedToast

/**
 * Turns an authorization code from a cloud drive into stored tokens, then makes that drive the
 * selected sync type.
 * Wraps SyncViewModel's config state. Auth codes are handled on viewModelScope, so pending work is
 * cancelled when this ViewModel is cleared.
 */
class SyncConfigViewModel constructor(private val viewModel: SyncViewModel) : BaseViewModel() {

    private val aDriveAuthHelper: ADriveAuthCoordinator = ADriveAuthCoordinator()
    private val baiduAuthHelper: BaiduAuthCoordinator = BaiduAuthCoordinator()



    /**
     * Runs once per instance, before any auth code is handled.
     */
    init {

        val configState=viewModel.configState

        val aDriveClientId = "YOUR_ADRIVE_CLIENT_ID"
        val aDriveClientSecret = "YOUR_ADRIVE_CLIENT_SECRET"
        // Make the saved ADrive config use the built-in client credentials and persist it if it changed.
        if (aDriveClientId.isNotBlank()) {
            // A missing ADrive config starts from DEFAULT, so the copy below never sees null.
            val current = configState.value.aDriveConfig ?: ADriveConfig.DEFAULT
            // Both id and secret are compared, so a change to either one triggers a rewrite.
            if (current.clientId != aDriveClientId || current.clientSecret != aDriveClientSecret) {
                configState.value = configState.value.copy(
                    aDriveConfig = current.copy(
                        clientId = aDriveClientId,
                        clientSecret = aDriveClientSecret
                    )
                )
                // Saves only when something changed, so building the ViewModel again does not
                // rewrite an already matching config.
                viewModel.saveSyncConfig()
            }
        }

    }


    fun handleADriveAuthCode(code: String) {
        viewModelScope.launch {
            try {
                // If the exchange throws, nothing below runs: no token is saved and the selected
                // sync type stays as it was.
                val result = aDriveAuthHelper.exchangeCodeAndSetup(code)
                viewModel.saveADriveToken(result.expiresIn, result.accessToken, result.refreshToken)
                viewModel.updateADriveInfo(result.basicInfo)
                // Set only after the token and account info are stored, so a failure partway
                // leaves the previous selection.
                viewModel.setSelectedSyncType(SyncType.A_DRIVE)
                showFormattedToast("阿里云盘授权成功")
            } catch (e: Exception) {
                LogUtils.e("handleADriveAuthCode failed", e)
                showFormattedToast("授权失败: ${e.message}")
            }
        }
    }

    fun handleBaiduAuthCode(code: String) {
        viewModelScope.launch {
            try {
                val result = baiduAuthHelper.exchangeCodeAndGetUserInfo(code)
                // The user name and avatar are saved with the token in one call here.
                viewModel.saveBaiduToken(
                    result.expiresIn, result.accessToken, result.refreshToken,
                    username = result.username, avatar = result.avatar
                )
                viewModel.setSelectedSyncType(SyncType.BAIDU_PAN)
                showFormattedToast("百度网盘授权成功")
            } catch (e: Exception) {
                LogUtils.e("handleBaiduAuthCode failed", e)
                showFormattedToast("百度网盘授权失败: ${e.message}")
            }
        }
    }

    /**
     * The Baidu authorization page for this app's scope; with the "oob" redirect it shows the
     * code that [handleBaiduAuthCode] takes. The host follows the same baidu.oauth.host setting
     * as the Baidu client, so a run can point it at this machine.
     */
    fun baiduAuthorizeUrl(): String {
        val host = System.getProperty("baidu.oauth.host", "https://openapi.baidu.com")
        return android.net.Uri.parse("$host/oauth/2.0/authorize").buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("client_id", "")
            .appendQueryParameter("redirect_uri", baiduAuthHelper.redirectUri)
            .appendQueryParameter("scope", baiduAuthHelper.scope)
            .appendQueryParameter("display", "mobile")
            .build().toString()
    }

    /**
     * Signs out of Baidu Pan: the stored tokens and account go, and the selection is reset when it
     * was BAIDU_PAN, as the other drives' clear actions do.
     */
    fun clearBaiduAuthorization() {
        val configState = viewModel.configState
        configState.value = configState.value.copy(baiduConfig = null)
        if (configState.value.selectedSyncType == SyncType.BAIDU_PAN) {
            configState.value = configState.value.copy(selectedSyncType = null)
        }
        viewModel.saveSyncConfig()
        showFormattedToast("已退出百度网盘授权")
    }
}
