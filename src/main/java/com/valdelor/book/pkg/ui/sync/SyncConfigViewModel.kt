package com.valdelor.book.pkg.ui.sync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.sync.kmp.ADriveAuthCoordinator
import com.valdelor.panda.shared.sync.kmp.BaiduAuthCoordinator
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import kotlinx.coroutines.launch
import toast.showFormattedToast

/**
 * Turns an authorization code from a cloud drive into stored tokens, then makes that drive the
 * selected sync type.
 */
class SyncConfigViewModel(
    private val viewModel: SyncViewModel,
    private val aDriveAuthHelper: ADriveAuthCoordinator,
    private val baiduAuthHelper: BaiduAuthCoordinator
) : ViewModel() {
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
                    userName = result.username, userAvatar = result.avatar
                )
                viewModel.setSelectedSyncType(SyncType.BAIDU_PAN)
                showFormattedToast("百度网盘授权成功")
            } catch (e: Exception) {
                LogUtils.e("handleBaiduAuthCode failed", e)
                showFormattedToast("百度网盘授权失败: ${e.message}")
            }
        }
    }
}
