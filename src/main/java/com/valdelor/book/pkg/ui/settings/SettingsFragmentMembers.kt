package com.valdelor.book.pkg.ui.settings

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.valdelor.book.pkg.base.BaseAppFragment
import com.valdelor.book.pkg.ui.main.memory.MemoryMiscAction
import com.valdelor.panda.shared.domain.settings.AppSecondarySettings
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.user.User
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import kotlinx.coroutines.flow.StateFlow
import theme.ThemeColors

/** The app settings view model that BaseAppFragment holds, under the getter the settings pages call. */
fun BaseAppFragment<*>.getSingleViewModel(): AppConfigViewModel = singleViewModel

/** The same app settings view model, under the name the editor settings page reads. */
val BaseAppFragment<*>.appViewModel: AppConfigViewModel get() = singleViewModel

/** The secondary settings (editor style, calendar event), under the names the settings pages collect. */
val AppConfigViewModel.appSecondarySettingsFlow: StateFlow<AppSecondarySettings> get() = secondarySettingsFlow

val AppConfigViewModel.secondarySettings: StateFlow<AppSecondarySettings> get() = secondarySettingsFlow

/** The navigation controller of the NavHost this fragment stands in. */
fun Fragment.nav() = NavHostFragment.findNavController(this)

/**
 * Goes one page back: in the NavHost, else in the pages [openPage] stacked; on the first page the
 * activity ends.
 */
fun Fragment.safeNavigateUp() {
    val navigatedUp = runCatching { NavHostFragment.findNavController(this).navigateUp() }.getOrDefault(false)
    if (navigatedUp) return
    if (parentFragmentManager.backStackEntryCount > 0) {
        parentFragmentManager.popBackStack()
    } else {
        requireActivity().finish()
    }
}

/** Shows [page] in this page's place, one step back from it on the back stack. */
fun Fragment.openPage(page: Fragment) {
    val containerId = (requireView().parent as View).id
    parentFragmentManager.beginTransaction()
        .replace(containerId, page)
        .addToBackStack(null)
        .commit()
}

/** The theme's text colour, under the name the settings page reads. */
val BaseAppFragment<*>.themeTextColor: Int get() = textColor()

/** The app settings, under the name the settings page collects. */
val AppConfigViewModel.settings: StateFlow<AppSettings> get() = appSettingsFlow

/** The signed-in user (null for a guest), under the name the settings page collects. */
val AppConfigViewModel.effectiveUser: StateFlow<User?> get() = userFlow

/** The navigation controller of the NavHost this fragment stands in, or null outside a NavHost. */
val Fragment.viewNavController: NavController?
    get() = runCatching { NavHostFragment.findNavController(this) }.getOrNull()

/** The colour faded to the secondary tone of the settings pages' tips. */
fun Int.alpha(): Int = ThemeColors.fadedColor(this)

/** The app config view model, under the name the timer settings page reads. */
internal val SettingsTimerFragment.viewModel: AppConfigViewModel get() = singleViewModel

/** The app settings flow, under the name the timer settings page collects. */
val AppConfigViewModel.appSettingFlow: StateFlow<AppSettings> get() = appSettingsFlow

/** Stores whether the reading timer starts by itself when its page opens. */
fun AppConfigViewModel.onAutoStartTimerChanged(enabled: Boolean) {
    appSettingsState.value = appSettingsState.value.copy(autoStartReadTimer = enabled)
    saveAppSettings()
}

/** Stores whether the timer moves into the floating window when the app goes to the background. */
fun AppConfigViewModel.onAutoStartFloatWhenBackgroundChanged(enabled: Boolean) {
    appSettingsState.value = appSettingsState.value.copy(autoStartFloatWhenBackground = enabled)
    saveAppSettings()
}

/**
 * The "allow background running" row: the settings page's help on keeping the timer alive in the
 * background opens.
 */
@Suppress("UnusedReceiverParameter")
fun AppConfigViewModel.onSetAutoStartBackgroundRunning() {
    MemoryMiscAction(16).invoke()
}

/** Stores the tab the main screen opens on. */
fun AppConfigViewModel.onSelectStartupTab(tab: MainTab) {
    appSettingsState.value = appSettingsState.value.copy(mainTab = tab)
    saveAppSettings()
}

/** The app config view model, under the name the main settings page reads. */
internal val SettingsMainFragment.viewModel: AppConfigViewModel get() = singleViewModel

/** The app config view model, under the name the Me page reads the user from. */
fun MeFragment.userViewModel(): AppConfigViewModel = singleViewModel

/** The signed-in user (null for a guest), under the name the Me page reads. */
val AppConfigViewModel.userState: StateFlow<User?> get() = userFlow
