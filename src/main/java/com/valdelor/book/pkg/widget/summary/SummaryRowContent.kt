/*
 * Draws one legend entry for a Row. First comes a 6dp square swatch with 3dp rounded corners in
 * the given color, then a 6dp spacer. Last is a weighted column with the title in regular text and
 * the subtitle in bold below it. Both texts are 2sp larger when isLarge is true: 12/14sp instead
 * of 10/12sp.
 */
package com.valdelor.book.pkg.widget.summary

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.layout.width
import androidx.glance.layout.height
import androidx.glance.GlanceModifier
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import compose.lowered.runComposable

class SummaryRowContent(
    val color: Color,
    val title: String,
    val isLarge: Boolean,
    val subtitle: String
) : Function3<RowScope, Composer, Int, Unit> {

    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        val base = GlanceModifier
        // One value sets the swatch's width and height and also the spacer width, so changing it
        // resizes all three together.
        val size = 6f

        runComposable(composer) {
            // Small rounded color swatch in front of the label
            val swatch = (base.width(androidx.compose.ui.unit.Dp(size))).height(androidx.compose.ui.unit.Dp(size))
                .background(ColorProvider(color)).cornerRadius(3.dp)
            // The Box has no children. It exists only to paint the modifier's background.
            Box(swatch, Alignment.Center) {}
            Spacer(base.width(androidx.compose.ui.unit.Dp(size)))
            // defaultWeight is a RowScope extension, so it needs the row's scope. It makes the
            // text column take the row width left over after the swatch and spacer.
            Column(with(rowScope) { base.defaultWeight() }) {
                Text(title, style = TextStyle(fontSize = if (isLarge) 12.sp else 10.sp))
                // The subtitle is always 2sp larger than the title and bold.
                Text(subtitle, style = TextStyle(fontSize = if (isLarge) 14.sp else 12.sp, fontWeight = FontWeight.Bold))
            }
        }
    }
}
