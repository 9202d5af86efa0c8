/*
 * Shows a single settings card inside a section with a fixed title. The card displays
 * state.thresholdMinutes and, when tapped, passes that current value to onSelectMinimum.
 */
package com.valdelor.book.pkg.ui.reading.appusage

import androidx.compose.runtime.Composable

import com.valdelor.book.pkg.compose.view.AppSection
import com.valdelor.book.pkg.compose.view.SettingsItemCard

@Composable
internal fun ThresholdSettingsSection(
    state: ReadAppUsageSupplementUiState,
    onSelectMinimum: (Int) -> Unit,
) {
    AppSection(
        title = "记录时间范围: 最近 7 天",
        content = {
            SettingsItemCard(
                title = "最小时长",
                value = "${state.thresholdMinutes} 分钟",
                onClick = { onSelectMinimum(state.thresholdMinutes) },
            )
        },
    )
}
