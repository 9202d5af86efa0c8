/*
 * Builds the bottom-sheet content for one quick-timer slot in two levels. An instance with kind 0
 * draws a section titled with the slot's tile label and creates a kind-1 instance inside it. The
 * kind-1 instance draws the action cards, and each card passes the same slot number to the
 * caller's callback.
 */
package com.valdelor.book.pkg.ui.quicktimer

import android.os.Build
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope
import com.valdelor.book.pkg.compose.view.SettingSection
import com.valdelor.book.pkg.compose.view.SettingsItemCard

/**
 * 快捷计时槽位底部弹出层内容。
 * kind 复用：0=Section 外层，1=Section 内的操作项（bind/clear/add）。
 */
class QuickTimerSheetContent(
    private val kind: Int,
    private val onBind: (Int) -> Unit,
    private val slot: Int,
    private val onClear: (Int) -> Unit,
    private val onAdd: (Int) -> Unit,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        when (kind) {
            0 -> SettingSection(title = QuickTimerTileHelper.getTileLabel(slot)) {
                // The nested instance gets kind 1 and the same callbacks. Passing 0 here would
                // make it create itself again without end.
                QuickTimerSheetContent(1, onBind, slot, onClear, onAdd).invoke(scope)
            }

            else -> {
                SettingsItemCard(
                    title = "切换书籍",
                    onClick = { onBind(slot) }
                )
                SettingsItemCard(
                    title = "清空绑定",
                    onClick = { onClear(slot) }
                )
                // The add card appears only on API 33 (TIRAMISU) and above, so the system add
                // request in the helper is reached only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    SettingsItemCard(
                        title = "添加到下拉面板",
                        onClick = { onAdd(slot) }
                    )
                }
            }
        }
    }
}
