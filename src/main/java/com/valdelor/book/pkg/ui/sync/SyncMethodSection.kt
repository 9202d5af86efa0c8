/*
 * Builds the sync method section body as a composable lambda. It shows a picker row whose tap
 * flips menuExpanded, and it adds a configuration row only when the state carries a config. The
 * caller owns the menu's open flag, and the same MutableState is handed to SyncTypeMenuContent, so
 * toggling it here opens or closes that menu.
 */
package com.valdelor.book.pkg.ui.sync

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.valdelor.book.pkg.compose.view.AppSectionItem
import com.valdelor.book.pkg.ui.settings.pages.ToggleStateAction
import com.valdelor.panda.shared.sync.SyncType
import composables.SyncTypeMenuContent
import synctype.SyncTypeItem
import com.valdelor.panda.shared.sync.SyncConfig

/** Section content with the sync method picker and, if available, the separate configuration entry. */
internal fun SyncMethodSection(
    state: SyncDashboardUiState,
    onConfigure: (SyncConfig?) -> Unit,
    menuColor: Color,
    menuExpanded: MutableState<Boolean>,
    syncTypes: ArrayList<SyncTypeItem>,
    onSyncTypeSelected: (SyncType) -> Unit,
): @Composable ColumnScope.() -> Unit = {
    val configState = state.configState
    AppSectionItem(
        role = "同步方式",
        content = SyncTypeMenuContent(state, menuColor, menuExpanded, syncTypes, onSyncTypeSelected),
        onClick = remember { ToggleStateAction(menuExpanded, 17) }::invoke,
        showArrow = false,
    )
    if (configState != null) {
        // An authorized scheme shows 已配置; otherwise the row shows 去配置, inviting the user to set
        // the scheme up.
        val value = if (state.isAuthorized) "已配置" else "去配置"
        AppSectionItem(
            role = "独立配置",
            summary = "授权、服务器或目录设置",
            value = value,
            onClick = if (configState != null) {
                // Keyed on both onConfigure and state, so a new handler is created when either
                // changes. Without the state key, the click would keep sending an old configState.
                remember(onConfigure, state) { SyncActionLambda5(onConfigure, state) }
            } else {
                null
            },
            showArrow = configState != null,
        )
    }
}
