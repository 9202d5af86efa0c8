@file:JvmName("AppUtilsKt")
@file:JvmMultifileClass
package app.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.GlanceModifier
import androidx.glance.LocalSize
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.Row
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider
import com.valdelor.book.pkg.widget.common.LockedColumnContent
import com.valdelor.book.pkg.widget.common.UnlockRowContent
import com.valdelor.book.pkg.widget.common.VipCrownColumnContent

/**
 * What a Glance widget draws instead of its content for a user without VIP: the crown box and the
 * unlock hint, side by side when the widget is narrower than 100dp, else one above the other.
 */
@Composable
fun VipWidgetContent(modifier: GlanceModifier?) {
    val size = LocalSize.current
    val boxColor = Color.White
    val spacing = 8.dp
    val crownSize = 24.dp
    val fontSize = 12.sp
    Box(
        modifier = (modifier ?: GlanceModifier).fillMaxSize().background(ColorProvider(Color.White))
            .cornerRadius(10.dp),
        contentAlignment = Alignment.Center
    ) {
        if (size.width < 100.dp) {
            Row(
                modifier = GlanceModifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                UnlockRowContent(boxColor, crownSize, spacing, fontSize).invoke(this)
            }
        } else {
            Column(
                modifier = GlanceModifier.padding(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LockedColumnContent(crownSize, boxColor, spacing, false, fontSize).invoke(this)
            }
        }
    }
}

/**
 * The VIP crown with its label on a rounded box of [color]; [padding] is the crown's side and
 * [size] the box's inner padding.
 */
@Composable
@JvmName("WidgetStatusBox")
fun WidgetStatusBox(padding: Dp, color: Color, size: Dp) {
    Box(
        modifier = GlanceModifier.background(ColorProvider(color)).cornerRadius(8.dp).padding(size),
        contentAlignment = Alignment.Center
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            VipCrownColumnContent(10.sp, padding, size / 2).invoke(this)
        }
    }
}
