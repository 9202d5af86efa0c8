package com.valdelor.book.pkg.ui.sync

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.valdelor.panda.shared.sync.LocalConfig
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import kotlinx.coroutines.flow.StateFlow

/** The sync configuration, under the name the local sync page reads it by. */
val SyncViewModel.state: StateFlow<SyncConfig> get() = configFlow

/** Backs up to the local folder now, as the local sync page's "手动备份" row asks. */
fun SyncViewModel.localSync() {
    startSync(SyncType.LOCAL, false)
}

/** Stores [localConfig] as the local sync configuration. */
fun SyncViewModel.updateConfig(localConfig: LocalConfig) {
    configState.value = configState.value.copy(localConfig = localConfig)
    saveSyncConfig()
}

/**
 * Follows [directions] in the NavHost this fragment stands in; outside a NavHost, or where the
 * current page has no such action, nothing happens.
 */
fun Fragment.safeNavigate(directions: NavDirections) {
    runCatching { NavHostFragment.findNavController(this).navigate(directions) }
}
