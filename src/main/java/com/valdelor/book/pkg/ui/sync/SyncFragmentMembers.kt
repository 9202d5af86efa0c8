package com.valdelor.book.pkg.ui.sync

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.valdelor.book.pkg.domain.sync.ADriveSync
import com.valdelor.panda.shared.sync.LocalConfig
import com.valdelor.panda.shared.sync.SyncConfig
import com.valdelor.panda.shared.sync.SyncType
import com.valdelor.panda.shared.viewmodel.sync.SyncViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getActivityViewModel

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

/** The sync configuration, under the name the Aliyun Drive page collects. */
val SyncViewModel.syncConfig: StateFlow<SyncConfig> get() = configFlow

/**
 * The Aliyun Drive page's "授权" row: the token the authorization handed back to [activity] is
 * read, and the drive's authorization is requested (ADriveSync, over the Aliyunpan client).
 */
@Suppress("UnusedReceiverParameter")
fun SyncViewModel.login(activity: Activity) {
    val aDriveSync = ADriveSync()
    aDriveSync.fetchToken(activity)
    aDriveSync.auth()
}

/** Syncs with Aliyun Drive now. */
fun SyncViewModel.drivedSync() {
    startSync(SyncType.A_DRIVE, false)
}

/** Stores whether Aliyun Drive sync skips this device's own backups. */
fun SyncViewModel.drivedFilterMyDeviceChange(filterSelf: Boolean) {
    setMyDeviceFilter(SyncType.A_DRIVE, filterSelf)
}

/** A view model of the host activity, as Koin holds it. */
inline fun <reified T : ViewModel> Fragment.activityScopedViewModel(): T = getActivityViewModel<T>()

/** After the Aliyun Drive authorization: the drive's profile and folders are fetched and stored. */
fun SyncViewModel.onAuthorized() {
    viewModelScope.launch {
        ADriveSync().getBasicInfo()?.let { updateADriveInfo(it) }
    }
}

/** The Aliyun Drive sign-in ran out: the client's authorization and the stored tokens are cleared. */
fun SyncViewModel.onLoginExpired() {
    ADriveSync().clearAuth()
    saveADriveToken(0, "", "")
}
