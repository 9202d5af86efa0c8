/*
 * Draws the locked state inside a Glance column: the shared WidgetStatusBox, then, unless
 * hideUnlockHint is set, a gap and the membership unlock hint.
 */
package com.valdelor.book.pkg.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.glance.GlanceModifier
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import app.ui.util.WidgetStatusBox

/**
 * Constructor order is topSpacing, backgroundColor, iconSize, unlike UnlockRowContent, which puts
 * backgroundColor first.
 */
class LockedColumnContent(
    val topSpacing: Dp,
    val backgroundColor: Color,
    val iconSize: Dp,
    val hideUnlockHint: Boolean,
    val fontSize: TextUnit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        WidgetStatusBox(topSpacing, backgroundColor, iconSize)
        if (!hideUnlockHint) {
            // The gap reuses iconSize as its height, so a 24.dp icon leaves a 24.dp gap above the
            // text.
            Spacer(GlanceModifier.height(iconSize))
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
}
