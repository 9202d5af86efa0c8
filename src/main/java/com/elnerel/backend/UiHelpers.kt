@file:JvmName("UiHelpers")
@file:JvmMultifileClass
package com.elnerel.backend

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import app.ui.color.ColorHelper
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.datetime.LocalDate

// The chart and widget helpers that the chart colours, the chart bar labels and the heat map call
// (Java callers reach them as UiHelpers.*, the facade that MemoryPagers.kt also fills).

/**
 * [count] soft colours for chart series past the fixed palette: hues spread evenly around the
 * circle, starting at the theme's primary colour, at a low saturation and a high lightness.
 */
fun pastelThemeColors(count: Int): List<Color> {
    val hsv = FloatArray(3)
    android.graphics.Color.colorToHSV(ColorHelper.colorPrimary(), hsv)
    return List(count.coerceAtLeast(0)) { index ->
        Color.hsl((hsv[0] + index * 360f / count) % 360f, 0.55f, 0.8f)
    }
}

/** The calendar day (in the device's time zone) of a millisecond timestamp. */
fun timestampToDate(timestamp: Long): LocalDate = TimeUtils.toLocalDateTime(timestamp).date

/** A chart bar's value label: [text] in the bar's ARGB [color] at [fontSize] sp. */
@Composable
fun ChartBarLabel(color: Long, text: String, fontSize: Float, modifier: Modifier) {
    Text(text = text, modifier = modifier, color = Color(color), fontSize = fontSize.sp)
}
