/*
 * Row counterpart of LockedColumnContent: the WidgetStatusBox, a horizontal gap and the unlock
 * hint side by side, with the hint always shown.
 */
package com.valdelor.book.pkg.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.glance.GlanceModifier
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.ui.util.WidgetStatusBox

/**
 * backgroundColor comes before topSpacing here, the reverse of LockedColumnContent, so positional
 * arguments copied between the two would swap them.
 */
class UnlockRowContent(
    val backgroundColor: Color,
    val topSpacing: Dp,
    val iconSize: Dp,
    val fontSize: TextUnit
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        WidgetStatusBox(topSpacing, backgroundColor, iconSize)
        // The width equals iconSize, placing the text one icon-width from the box.
        Spacer(GlanceModifier.width(iconSize))
        Text(
            text = "开通会员解锁",
            style = TextStyle(
                color = ColorProvider(Color.Black.copy(alpha = 0.9f)),
                fontSize = fontSize,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center
            )
        )
    }
}
