package com.valdelor.book.pkg.ui.sync

import androidx.lifecycle.viewModelScope
import com.valdelor.panda.shared.base.BaseViewModel
import com.valdelor.panda.shared.sync.ADriveConfig
import com.valdelor.panda.shared.sync.kmp.ADriveAuthCoordinator
import com.valdelor.panda.shared.sync.kmp.BaiduAuthCoordinator
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import kotlinx.coroutines.launch

/**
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
            handleADriveAuthCodeTask(this@SyncConfigViewModel,code)
        }
    }

    fun handleBaiduAuthCode(code: String) {
        viewModelScope.launch {
            handleBaiduAuthCodeTask(this@SyncConfigViewModel,code)
        }
    }
}
