package com.valdelor.book.pkg.ui.chart.widget.chart

import androidx.compose.ui.graphics.b2_2
import androidx.compose.ui.graphics.y0_2
import androidx.compose.ui.graphics.z0_2
import g1.u0_2
import app.shapes.s_2

/**
 * Graphics layer block: applies the style's value, sets the transform origin and shifts the layer
 * horizontally. Both use the measured width of the entry at [index] relative to [size].
 */
class BarLayerBlock(
    val style: s_2,
    val values: ArrayList<u0_2>,
    val index: Int,
    val size: Int
) : (z0_2) -> Unit {

    /**
     * Runs on every layer update; the width comes from the entry at index, so index must be valid
     * for values.
     */
    override fun invoke(layer: z0_2) {
        val properties = style.f
        val scope = layer as b2_2
        scope.l(properties.b)
        // the upper 32 bits of the packed size hold the width
        val width = (values[index].c shr 32).toInt().toFloat()
        val total = size.toFloat()
        // The first origin fraction is width over size: a width of 40 with size 100 gives 0.4, and
        // the second stays 0.5.
        scope.y(y0_2.h(width / total, 0.5f))
        // This works out to size/2 - width: with width 40 and size 100, it is 60 - 50 = 10.
        val offset = -((values[index].c shr 32).toInt() - total)
        scope.A(offset - total / 2.0f)
    }
}
