@file:JvmName("GlanceSizes")

package widget.calendar

import androidx.glance.GlanceModifier
import androidx.glance.layout.width
import androidx.compose.ui.unit.dp

/**
 * Java cannot call Glance's width(Dp) (its Dp parameter is an inline class), so the calendar
 * widget content sizes its column through this.
 */
fun widthDp(modifier: GlanceModifier, width: Float): GlanceModifier = modifier.width(width.dp)
