package com.valdelor.book.pkg.ui.settings

import android.view.View
import app.core.createInputConfirmPopup
import app.helper.TextUtil
import com.valdelor.book.pkg.domain.settings.TagChartStyle
import com.valdelor.book.pkg.ui.settings.pages.SettingsChangeHandler
import com.valdelor.panda.shared.domain.chart.ReportType
import com.valdelor.panda.shared.domain.settings.BookListStyle
import com.valdelor.panda.shared.domain.settings.BookShelfDefaultTab
import com.valdelor.panda.shared.domain.settings.HomeBottom
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.SignType
import dialog.showDialogMenu

/**
 * The rows of the settings page. Kind 0 is the toolbar's back arrow; 3 to 5 open the main-tab,
 * timer and editor pages; 8 to 11 and 14 flip a switch; the others pick a value from a menu on the
 * row (13 asks for the share signature) and store it as the settings pages' change handler does.
 */
class SettingsClickListener(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val viewModel = fragment.appViewModel
        when (kind) {
            0 -> fragment.safeNavigateUp()
            1 -> pick(view, BookListStyle.values().toList(), TextUtil::bookListStyleLabel) {
                SettingsChangeHandler(viewModel, 7)(it)
            }
            2 -> pick(view, BookShelfDefaultTab.values().toList(), TextUtil::bookShelfDefaultTabLabel) {
                SettingsChangeHandler(viewModel, 10)(it)
            }
            3 -> fragment.openPage(SettingsMainFragment())
            4 -> fragment.openPage(SettingsTimerFragment())
            5 -> fragment.openPage(SettingsEditorFragment())
            6 -> pick(view, NoteStyle.values().toList(), TextUtil::noteStyleLabel) {
                SettingsChangeHandler(viewModel, 14)(it)
            }
            7 -> pick(view, TagChartStyle.values().toList(), { if (it == TagChartStyle.WORD_CLOUD) "词云" else "饼图" }) {
                val state = viewModel.secondarySettingsState
                state.value = state.value.copy(tagChartStyle = it)
                viewModel.saveSecondarySettings()
            }
            8 -> viewModel.toggleReport(ReportType.DAY)
            9 -> viewModel.toggleReport(ReportType.WEEK)
            10 -> viewModel.toggleReport(ReportType.MONTH)
            11 -> viewModel.toggleReport(ReportType.YEAR)
            12 -> pick(view, SignType.values().toList(), { it.type }) {
                SettingsChangeHandler(viewModel, 9)(it)
            }
            13 -> createInputConfirmPopup(
                "分享签名",
                viewModel.secondarySettingsFlow.value.signInfo.sign,
                "分享签名",
                { SettingsChangeHandler(viewModel, 8)(it) },
            )
            14 -> {
                val settings = viewModel.appSettingsState
                settings.value = settings.value.copy(showNoteInfo = !settings.value.showNoteInfo)
                viewModel.saveAppSettings()
            }
            else -> pick(view, HomeBottom.values().toList(), TextUtil::homeBottomLabel) {
                SettingsChangeHandler(viewModel, 15)(it)
            }
        }
    }

    /** A menu of [options] on the tapped row; the chosen one goes to [onPick]. */
    private fun <T> pick(row: View, options: List<T>, label: (T) -> String, onPick: (T) -> Unit) {
        fragment.requireActivity().showDialogMenu(row, options.map(label)) { index -> onPick(options[index]) }
    }
}

/**
 * The settings page's account row: the cancel-account sheet opens (kind 2, the one the page makes).
 */
class SettingsCancelListener(
    private val fragment: SettingsFragment,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        if (kind == 2) {
            CancelAccountFragment().show(fragment.childFragmentManager, "CancelAccountFragment")
        }
    }
}
