package com.valdelor.book.pkg.compose.view

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * One settings row inside a card: [SettingItem] with [description] as its subtitle when no
 * [subtitle] is given and [trailing] as its value when no [value] is given, an optional leading
 * [icon], and a thin divider above the row when [showDivider] is set. A null [onClick] leaves the
 * row unclickable.
 */
@Composable
fun SettingsItemCard(
    title: String,
    subtitle: String? = null,
    value: String? = null,
    trailing: String? = null,
    description: String? = null,
    icon: ImageVector? = null,
    showDivider: Boolean = false,
    onClick: (() -> Unit)? = null,
) {
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 0.5.dp,
            color = MaterialTheme.colorScheme.outlineVariant
        )
    }
    if (icon == null) {
        SettingItem(title = title, subtitle = subtitle ?: description, value = value ?: trailing, onClick = onClick)
    } else {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, modifier = Modifier.padding(start = 16.dp))
            SettingItem(title = title, subtitle = subtitle ?: description, value = value ?: trailing, onClick = onClick)
        }
    }
}
