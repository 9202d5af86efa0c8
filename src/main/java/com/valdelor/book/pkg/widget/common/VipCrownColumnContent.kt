/*
 * Draws a VIP badge in a Glance column: the crown drawable, a vertical gap of spacing, and a bold
 * black VIP label.
 */
package com.valdelor.book.pkg.widget.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.valdelor.book.pkg.R

class VipCrownColumnContent(
    val fontSize: TextUnit,
    val padding: Dp,
    val spacing: Dp
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // padding sets both width and height, so the crown is always square; 20.dp gives a 20 by
        // 20 dp image.
        Image(
            provider = ImageProvider(R.drawable.ic_crown),
            contentDescription = "VIP皇冠",
            modifier = GlanceModifier.width(padding).height(padding)
        )
        Spacer(GlanceModifier.height(spacing))
        // Pure black at full opacity, unlike the 0.9 alpha hint text in the lock and unlock
        // contents.
        Text(
            text = "VIP",
            style = TextStyle(
                color = ColorProvider(Color.Black),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        )
    }
}
