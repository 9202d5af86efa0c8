/*
 * Saves the folder picked in a directory chooser as the local sync directory and persists the sync
 * config.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.activity.result.ActivityResult
import com.valdelor.book.pkg.helper.file.FileType
import com.valdelor.book.pkg.helper.file.handleResult
import com.valdelor.panda.shared.sync.LocalConfig
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel

suspend fun handleSelectedDir(result: ActivityResult, viewModel: SyncViewModel) {
    val files = handleResult(100, result.resultCode, result.data, FileType.DIR, true)
    // A cancelled pick or a blank path leaves the config untouched.
    if (files.isNotEmpty()) {
        val uri = files.first().path
        if (uri.isNotEmpty()) {
            // With no local config yet, one is started from an empty dir; an existing one keeps
            // its other fields through copy.
            val config = viewModel.configState.value.localConfig ?: LocalConfig("")
            viewModel.configState.value = viewModel.configState.value.copy(
                localConfig = config.copy(dir = uri)
            )
            viewModel.saveSyncConfig()
        }
    }
}
