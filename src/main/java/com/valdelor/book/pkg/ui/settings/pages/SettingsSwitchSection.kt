/*
 * Renders switch rows bound to `AppSettings`: each row's checked value is read from
 * `settingsState.value`, and a toggle calls the matching `AppConfigViewModel` setter instead of
 * writing the state. The switch therefore shows whatever `settingsState` holds and changes only
 * when a new value arrives through it.
 */
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.valdelor.book.pkg.compose.view.SubtitledSwitchSettingItem
import com.valdelor.panda.shared.domain.settings.AppSettings
import com.valdelor.panda.shared.viewmodel.single.AppConfigViewModel

/**
 * 开关设置卡片：kind 为 0 时显示日报与周报提醒，否则显示剪切板书籍检测
 */
@Composable
fun SettingsSwitchSection(
    viewModel: AppConfigViewModel,
    settingsState: State<AppSettings>,
    kind: Int
) {
    // Any `kind` other than 0, not only 1, shows the single clipboard-detection row with a
    // subtitle.
    if (kind == 0) {
        SubtitledSwitchSettingItem(
            title = "日报提示",
            checked = settingsState.value.showDayReport,
            onCheckedChange = { viewModel.setShowDayReport(it) },
        )
        SubtitledSwitchSettingItem(
            title = "周报提示",
            checked = settingsState.value.showWeekReport,
            onCheckedChange = { viewModel.setShowWeekReport(it) },
        )
    } else {
        SubtitledSwitchSettingItem(
            title = "自动检测剪切板中的书籍链接",
            subtitle = "快速添加书籍",
            checked = settingsState.value.enableClipboardBookDetection,
            onCheckedChange = { viewModel.setEnableClipboardBookDetection(it) },
        )
    }
}
