@file:JvmName("UiHelpers")
package com.valdelor.book.pkg.ui.settings.pages

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.valdelor.book.pkg.ui.main.memory.MemoryScreenContent
import com.valdelor.panda.shared.domain.settings.MainTab
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent

/**
 * The click-event settings' pickers, drop-down menus like the other settings' menus (vico d_2's
 * c, d, j, o, s): one row per choice, a tick on the current one, a tap hands the choice on and
 * closes the menu.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LongClickEventDialog(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    current: MainTabLongClickEvent,
    onSelected: (MainTabLongClickEvent) -> Unit,
) {
    DropdownMenu(
        visible,
        onDismissRequest,
        Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
        content = MemoryScreenContent(MainTabLongClickEvent.entries.toTypedArray(), onSelected, onDismissRequest, current, 6)
            as @Composable ColumnScope.() -> Unit,
    )
}

/** The tab the app opens on: every main tab that has a page (NOTE has none in the tab bar). */
@Suppress("UNCHECKED_CAST")
@Composable
fun MainTabPicker(
    visible: Boolean,
    onDismissRequest: () -> Unit,
    current: MainTab,
    onSelected: (MainTab) -> Unit,
) {
    DropdownMenu(
        visible,
        onDismissRequest,
        Modifier.background(MaterialTheme.colorScheme.surface, RectangleShape),
        content = MemoryScreenContent(MainTab.entries.filter { it != MainTab.NOTE }, onSelected, onDismissRequest, current, 7)
            as @Composable ColumnScope.() -> Unit,
    )
}
