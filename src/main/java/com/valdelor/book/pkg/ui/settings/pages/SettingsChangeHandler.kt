/*
 * Sends one value from a settings-change callback to the matching AppConfigViewModel update,
 * chosen by a fixed integer kind. Most branches cast the argument to the type they expect. They
 * then copy the current appSettingsState or secondarySettingsState value with one field changed,
 * write it back, and call the matching save method. The toggle and report branches ignore the
 * argument. Kinds 8 to 10 skip writing when nothing changed, and kinds 7 and 15 check VIP status
 * before applying.
 */
package com.valdelor.book.pkg.ui.settings.pages

import com.valdelor.book.pkg.ui.account.vip.VipActivity
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.SignType
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel
import user.isVipUser
import vipgate.runIfVip

internal class SettingsChangeHandler(
    private val viewModel: AppConfigViewModel,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // An argument of the wrong type for the kind throws ClassCastException. Any kind not
        // listed, including any value above 15, falls through to the autoStartReadTimer toggle.
        when (kind) {
            0 -> {
                viewModel.setDivider(p1 as String)
            }
            1 -> {
                viewModel.setTabLongClickEvent(MainTab.CHART, p1 as MainTabLongClickEvent)
            }
            2 -> {
                viewModel.setTabLongClickEvent(MainTab.MINE, p1 as MainTabLongClickEvent)
            }
            3 -> {
                viewModel.setTabLongClickEvent(MainTab.BOOK_SHELF, p1 as MainTabLongClickEvent)
            }
            4 -> {
                viewModel.setTabLongClickEvent(MainTab.PANDA, p1 as MainTabLongClickEvent)
            }
            5 -> {
                val it = p1 as MainTab
                // This writes and saves even when the chosen tab is already the current one.
                viewModel.appSettingsState.value = viewModel.appSettingsState.value.copy(mainTab = it)
                viewModel.saveAppSettings()
            }
            6 -> {
                viewModel.setTabLongClickEvent(MainTab.NOTE, p1 as MainTabLongClickEvent)
            }
            7 -> {
                val it = p1 as BookListStyle
                // The update is handed to runIfVip as a lambda instead of being applied directly,
                // so whether it runs is decided there.
                viewModel.runIfVip { vm ->
                    vm.appSettingsState.value = vm.appSettingsState.value.copy(bookListStyle = it)
                    vm.saveAppSettings()
                }
            }
            8 -> {
                val sign = p1 as String
                val state = viewModel.secondarySettingsState.value
                // Write and save are skipped when the text equals the stored sign, so submitting
                // the same string again saves nothing.
                if (sign != state.signInfo.sign) {
                    viewModel.secondarySettingsState.value = state.copy(
                        signInfo = state.signInfo.copy(sign = sign)
                    )
                    viewModel.saveSecondarySettings()
                }
            }
            9 -> {
                val type = p1 as SignType
                val state = viewModel.secondarySettingsState.value
                // This compares against the state read just above, so only a real change of sign
                // type is saved.
                if (type != state.signInfo.type) {
                    viewModel.secondarySettingsState.value = state.copy(
                        signInfo = state.signInfo.copy(type = type)
                    )
                    viewModel.saveSecondarySettings()
                }
            }
            10 -> {
                val it = p1 as BookShelfDefaultTab
                val state = viewModel.appSettingsState.value
                // Reselecting the current default tab leaves the state as it is and does no save.
                if (it != state.bookShelfDefaultTab) {
                    viewModel.appSettingsState.value = state.copy(bookShelfDefaultTab = it)
                    viewModel.saveAppSettings()
                }
            }
            11 -> {
                // This flips the current flag; the callback argument is not read.
                viewModel.appSettingsState.value = viewModel.appSettingsState.value.copy(
                    enableClipboardBookDetection = !viewModel.appSettingsState.value.enableClipboardBookDetection,
                )
                viewModel.saveAppSettings()
            }
            12 -> {
                // The argument is ignored; toggleReport decides how the daily report state flips.
                viewModel.toggleReport(ReportType.DAY)
            }
            13 -> {
                viewModel.toggleReport(ReportType.WEEK)
            }
            14 -> {
                val noteStyle = p1 as NoteStyle
                // The state holder itself is kept so the copy is written back through it. Unlike
                // kinds 8 to 10, nothing checks whether the style actually changed.
                val state = viewModel.secondarySettingsState
                state.value = state.value.copy(noteStyle = noteStyle)
                viewModel.saveSecondarySettings()
            }
            15 -> {
                val it = p1 as HomeBottom
                val action = { vm: AppConfigViewModel ->
                    vm.appSettingsState.value = vm.appSettingsState.value.copy(homeBottom = it)
                    vm.saveAppSettings()
                }
                // NOTE is applied for every user. Any other choice is applied only when userFlow
                // shows a VIP user; otherwise the VIP page opens and nothing is saved.
                if (it == HomeBottom.NOTE) {
                    action(viewModel)
                } else if (viewModel.userFlow.value.isVipUser()) {
                    action(viewModel)
                } else {
                    VipActivity.launchVipPage()
                }
            }
            else -> {
                // This is the default branch: it flips autoStartReadTimer no matter what the
                // argument is.
                viewModel.appSettingsState.value = viewModel.appSettingsState.value.copy(
                    autoStartReadTimer = !viewModel.appSettingsState.value.autoStartReadTimer,
                )
                viewModel.saveAppSettings()
            }
        }
    }
}
