package com.valdelor.book.pkg.ui.sync

import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel

/**
 * A switch of the Baidu Pan sync settings: kind 0, the only one built, is 过滤我的设备 (read only
 * this device's records), which goes to [SyncViewModel.setMyDeviceFilter].
 */
class SyncToggleAction(
    private val viewModel: SyncViewModel,
    private val kind: Int,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        if (kind == 0) viewModel.setMyDeviceFilter(SyncType.BAIDU_PAN, enabled)
    }
}
