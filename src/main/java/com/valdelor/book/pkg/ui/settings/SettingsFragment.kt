/*
 * Main settings screen: initView gives each row a static title, suffix or click handler, and
 * initViewObserver fills values from three view-model streams. Each SettingsClickListener gets an
 * index from 0 to 15, used once each. settings drives the report switches and the home and
 * book-shelf labels. secondarySettings drives the note, chart and share-sign rows. effectiveUser
 * decides whether the cancel-account row is shown.
 */
package com.valdelor.book.pkg.ui.settings

import android.view.View
import androidx.lifecycle.Lifecycle
import com.valdelor.book.pkg.databinding.FragmentSettingsBinding
import com.ralnevik.common.base.options.settings.SettingSuffix
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.book.pkg.domain.settings.TagChartStyle
import com.evdavex.mojito.entension.collectWhenStarted
import dagger.hilt.android.AndroidEntryPoint
import ext.bindClick
import ext.isVisible
import app.helper.TextUtil

@AndroidEntryPoint(com.valdelor.book.pkg.base.BaseAppFragment::class)
class SettingsFragment : Hilt_SettingsFragment<FragmentSettingsBinding>() {
    override fun getTitleBarView(): View = binding.toolbar

    override fun initView(view: View) {
        // The index passed to SettingsClickListener is the only thing that tells rows apart, so a
        // row's number must match what that listener expects for it.
        binding.toolbar.setNavigationOnClickListener(SettingsClickListener(this, 0))
        // Section headers use the text color at 55% alpha
        binding.tvModule.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeTextColor, 0.55f))
        binding.tvShareConfig.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeTextColor, 0.55f))

        // HOME
        binding.settingsMainShowNote.setOnClickListener(SettingsClickListener(this, 14))
        binding.settingsMainShowStyle.setOnClickListener(SettingsClickListener(this, 15))
        binding.settingsBookShowStyle.setOnClickListener(SettingsClickListener(this, 1))
        binding.settingsBookShelfDefaultTab.setOnClickListener(SettingsClickListener(this, 2))
        // These two rows get their title and chevron suffix in code, while the show-note and style
        // rows above get only a click handler.
        binding.settingsMainTabs.apply {
            setTitle("首页")
            setSuffixType(SettingSuffix.CHEVRON)
            setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))
        }
        binding.settingsReadTimer.apply {
            setTitle("阅读计时")
            setSuffixType(SettingSuffix.CHEVRON)
            setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
        }

        // These rows get titles here, but their current values arrive only from the
        // secondarySettings collector below.
        binding.settingsNoteStyle.setTitle("书简样式")
        binding.settingsTagChartStyle.setTitle("标签图标样式")
        binding.settingsEditor.apply {
            setSuffixType(SettingSuffix.CHEVRON)
            setTitle("编辑器")
            setOnClickListener(SettingsClickListener(this@SettingsFragment, 5))
        }
        binding.settingsNoteStyle.setOnClickListener(SettingsClickListener(this, 6))
        binding.settingsTagChartStyle.setOnClickListener(SettingsClickListener(this, 7))

        // REPORT
        binding.tvReportDesc.setTextColor(com.blankj.utilcode.util.ColorUtils.setAlphaComponent(themeTextColor, 0.55f))
        binding.settingsShowDayReport.setOnClickListener(SettingsClickListener(this, 8))
        binding.settingsShowWeekReport.setOnClickListener(SettingsClickListener(this, 9))
        binding.settingsShowMonthReport.setOnClickListener(SettingsClickListener(this, 10))
        binding.settingsShowYearReport.setOnClickListener(SettingsClickListener(this, 11))

        // ACCOUNT
        binding.settingsCancelAccount.apply {
            // This row uses bindClick with SettingsCancelListener, so its index 2 is separate from
            // the book-shelf row's SettingsClickListener index 2.
            bindClick(SettingsCancelListener(this@SettingsFragment, 2))
        }

        // SHARE
        binding.settingsShareSignType.setOnClickListener(SettingsClickListener(this, 12))
        binding.settingsShareSignContent.setOnClickListener(SettingsClickListener(this, 13))
    }

    override fun initViewObserver(owner: androidx.lifecycle.LifecycleOwner) {
        // Every emission of settings rewrites all eight rows below, so they always show the latest
        // settings value.
        collectWhenStarted(this, appViewModel.settings, Lifecycle.State.STARTED) {
            binding.settingsShowDayReport.setChecked(it.showDayReport)
            binding.settingsShowWeekReport.setChecked(it.showWeekReport)
            binding.settingsShowMonthReport.setChecked(it.showMonthReport)
            binding.settingsShowYearReport.setChecked(it.showYearReport)

            binding.settingsMainShowNote.setChecked(it.showNoteInfo)
            binding.settingsMainShowStyle.setContent(TextUtil.homeBottomLabel(it.homeBottom))
            binding.settingsBookShowStyle.setContent(TextUtil.bookListStyleLabel(it.bookListStyle))
            binding.settingsBookShelfDefaultTab.setContent(TextUtil.bookShelfDefaultTabLabel(it.bookShelfDefaultTab))
        }
        collectWhenStarted(this, appViewModel.secondarySettings, Lifecycle.State.STARTED) {
            // Both when expressions cover every NoteStyle and TagChartStyle value with no else
            // branch, so adding a constant to either type stops this code compiling until a label
            // is added.
            binding.settingsNoteStyle.setContent(
                when (it.noteStyle) {
                    NoteStyle.TOP_THOUGHT_BOTTOM_NOTE -> "上想法下书简"
                    NoteStyle.TOP_NOTE_BOTTOM_THOUGHT -> "上书简下想法"
                },
            )
            binding.settingsTagChartStyle.setContent(
                when (it.tagChartStyle) {
                    TagChartStyle.WORD_CLOUD -> "词云"
                    TagChartStyle.PIE_CHART -> "饼图"
                },
            )

            // The sign-type row shows the type field of signInfo.type, and the content row shows
            // signInfo.sign unchanged.
            binding.settingsShareSignType.setContent(it.signInfo.type.type)
            binding.settingsShareSignContent.setContent(it.signInfo.sign)
        }
        // The cancel-account row is visible only when a user exists and has a non-empty
        // accessToken; a null user or an empty token hides it.
        collectWhenStarted(this, appViewModel.effectiveUser, Lifecycle.State.STARTED) { user ->
            binding.settingsCancelAccount.isVisible(user != null && user.accessToken.isNotEmpty())
        }
    }
}
