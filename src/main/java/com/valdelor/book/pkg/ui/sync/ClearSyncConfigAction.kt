/*
 * Clears stored sync settings in two steps: kind 0 opens a confirmation dialog whose confirm
 * handler is a new instance with kind 1 and the same view model. Kind 1 and the other kinds
 * rewrite viewModel.configState through copy, reset the selection if it names the cleared backend,
 * call saveSyncConfig and show a toast.
 */
package com.valdelor.book.pkg.ui.sync

import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.sync.WebDAVConfig
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import com.valdelor.panda.shared.viewmodel.sync.WebDavConnectionTestState
import dialog.showConfirmDialog

// kind 0 asks for confirmation, kind 1 clears the Quark config, any other kind clears the WebDAV config
class ClearSyncConfigAction(
    val viewModel: SyncViewModel,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> showConfirmDialog(
                message = "清除夸克网盘配置？",
                dialogTitle = "",
                confirmButtonText = "清除",
                onConfirm = ClearSyncConfigAction(viewModel = viewModel, kind = 1),
            )
            1 -> {
                // Each copy replaces the whole configState value, so the selectedSyncType check
                // below reads the state after this write, where only quarkConfig has changed.
                viewModel.configState.value = (
                    viewModel.configState.value.copy(quarkConfig = null)
                )
                // Resetting the selection means selectedSyncType never names a backend whose
                // config was just removed.
                if (viewModel.configState.value.selectedSyncType == SyncType.QUARK) {
                    viewModel.configState.value = (
                        viewModel.configState.value.copy(selectedSyncType = null)
                    )
                }
                viewModel.saveSyncConfig()
                viewModel.showToast("已清除夸克网盘配置")
            }
            else -> {
                // The WebDAV config is reset to DEFAULT_EMPTY rather than null, unlike quarkConfig
                // above.
                viewModel.configState.value = (
                    viewModel.configState.value.copy(webDAVConfig = WebDAVConfig.DEFAULT_EMPTY)
                )
                if (viewModel.configState.value.selectedSyncType == SyncType.WEB_DAV) {
                    viewModel.configState.value = (
                        viewModel.configState.value.copy(selectedSyncType = null)
                    )
                }
                // A fresh WebDavConnectionTestState drops the earlier test result, which
                // WebDAVSaveAction checks before it saves.
                viewModel.webDavTestState.value = WebDavConnectionTestState()
                // Saving runs after every state write, so the persisted config already has the
                // selection reset.
                viewModel.saveSyncConfig()
                viewModel.showToast("已清除 WebDAV 配置")
            }
        }
    }
}
