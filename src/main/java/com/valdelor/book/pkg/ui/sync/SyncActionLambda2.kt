/*
 * Zero-argument click handlers for the sync screens, each a class implementing () -> Unit that
 * keeps its inputs as constructor fields and does nothing until invoke runs. Two forward a
 * captured value to a callback, one launches log work on a coroutine, and one checks VIP status
 * before starting a sync.
 */
package com.valdelor.book.pkg.ui.sync

import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.panda.shared.sync.SyncFileInfo
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.sync.SyncConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import account.isVip

/**
 * Binds one backup file to the selection callback, so a list row can take a plain no-argument
 * click handler.
 */
internal class SyncActionLambda2(
    private val onFileSelected: (SyncFileInfo) -> Unit,
    private val fileInfo: SyncFileInfo,
) : () -> Unit {
    override fun invoke() {
        onFileSelected(fileInfo)
    }
}

/** Runs the sync log task on the IO dispatcher. */
internal class SyncActionLambda3(
    private val logScope: CoroutineScope,
    private val appLogDirectory: String,
) : () -> Unit {
    override fun invoke() {
        // Dispatchers.IO keeps the log handling off the calling thread, and the job belongs to
        // logScope, so cancelling that scope also cancels it.
        logScope.launch(Dispatchers.IO) {
            handleSyncLog(appLogDirectory)
        }
    }
}

/** Starts a Baidu Pan sync for VIP users, otherwise opens the VIP page. */
internal class SyncActionLambda4(
    private val appConfigViewModel: AppConfigViewModel,
    private val viewModel: SyncViewModel,
) : () -> Unit {
    override fun invoke() {
        // Reads the user's current value at the moment of the tap rather than collecting the flow,
        // so the VIP check sees the state at click time.
        val user = appConfigViewModel.userFlow.value
        if (isVip(user)) {
            viewModel.startSync(SyncType.BAIDU_PAN, false)
        } else {
            VipActivity.launchVipPage()
        }
    }
}

internal class SyncActionLambda5(
    private val onConfigure: (SyncConfig?) -> Unit,
    private val state: SyncDashboardUiState,
) : () -> Unit {
    override fun invoke() {
        // Sends configState as it stands in the captured state object, so a new instance is needed
        // whenever state changes; the remember keys in SyncMethodSection provide that.
        onConfigure(state.configState)
    }
}
