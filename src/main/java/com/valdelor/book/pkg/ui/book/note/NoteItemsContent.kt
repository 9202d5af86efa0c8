/*
 * Renders one settings card per note menu item, in list order, inside a column; only items whose
 * showBadge is set get the badge text as subtitle.
 */
package com.valdelor.book.pkg.ui.book.note

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.valdelor.book.pkg.compose.view.SettingsItemCard

/**
 * AppSection 的内容：为每个 [NoteMenuItem] 显示一张设置卡片，当前项带“当前”标记。
 */
class NoteItemsContent(
    val items: List<NoteMenuItem>,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        // An empty list draws nothing, and each card's click forwards to that item's own onClick.
        for (item in items) {
            SettingsItemCard(
                icon = null,
                title = item.title,
                subtitle = if (item.showBadge) "当前" else null,
                onClick = { item.onClick() },
            )
        }
    }
}
