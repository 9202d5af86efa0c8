/*
 * Maps a number of reading seconds to one of six heat-map levels and gives each level a colour.
 * The colours either come from a fixed table or are the theme colour at rising alpha.
 */
package com.valdelor.book.pkg.ui.chart.widget.chart

import android.graphics.Color
import androidx.core.graphics.ColorUtils
import kotlin.math.roundToInt

object HeatMapColors {

    /**
     * Insertion order runs from Zero to Five, and callers iterating the map see the levels in that
     * order.
     */
    val levelColors = linkedMapOf(
        HeatMapLevel.Zero to Color.parseColor("#FFEBEDF0"),
        HeatMapLevel.One to Color.parseColor("#FF9BE9A8"),
        HeatMapLevel.Two to Color.parseColor("#FF40C463"),
        HeatMapLevel.Three to Color.parseColor("#FF30A14E"),
        HeatMapLevel.Four to Color.parseColor("#FF1F6B3A"),
        HeatMapLevel.Five to Color.parseColor("#FF216E3A")
    )

    /**
     * Level limits are 900, 1800, 2700 and 5400 seconds, each inclusive. For example, 1000 seconds
     * is Two and 5401 is Five; negative input counts as 0 and gives Zero.
     */
    fun levelForSeconds(seconds: Int): HeatMapLevel {
        val st = seconds.coerceAtLeast(0)
        val l1 = 15 * 60
        val l2 = 30 * 60
        val l3 = 45 * 60
        val l4 = (1.5 * 60 * 60).roundToInt()

        return when {
            st == 0 -> HeatMapLevel.Zero
            st <= l1 -> HeatMapLevel.One
            st <= l2 -> HeatMapLevel.Two
            st <= l3 -> HeatMapLevel.Three
            st <= l4 -> HeatMapLevel.Four
            else -> HeatMapLevel.Five
        }
    }

    fun colorsFor(scheme: HeatMapColorScheme, theme: Int): LinkedHashMap<HeatMapLevel, Int> {
        return when (scheme) {
            HeatMapColorScheme.PRIMARY -> {
                linkedMapOf(
                    HeatMapLevel.Zero to alphaColor(.15f, theme),
                    HeatMapLevel.One to alphaColor(.40f, theme),
                    HeatMapLevel.Two to alphaColor(.55f, theme),
                    HeatMapLevel.Three to alphaColor(.70f, theme),
                    HeatMapLevel.Four to alphaColor(.85f, theme),
                    HeatMapLevel.Five to alphaColor(1f, theme)
                )

            }
            // Returns the shared levelColors map itself, so changing the result changes it for
            // every later call.
            HeatMapColorScheme.GREEN -> levelColors
        }
    }

    /**
     * The fraction is clamped to 0..1 before scaling; 0.55 gives 140.25, which rounds to alpha
     * 140, and the colour's RGB stays unchanged.
     */
    fun alphaColor(float: Float, color: Int): Int {
        val alpha = (float.coerceIn(0f, 1f) * 255).roundToInt()
        return ColorUtils.setAlphaComponent(color, alpha)
    }
}
