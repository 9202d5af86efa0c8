/*
 * Draws thin lines of one colour on a component's edges: top and left always, right and bottom
 * only when their flags are set.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class BorderDrawLambda(
    private val color: Color,
    private val drawRight: Boolean,
    private val drawBottom: Boolean,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        with(p1) {
            val strokeWidth = 0.5.dp.toPx()
            // Lines are centred on their coordinate, so each is inset by half the width to stay
            // inside the bounds; at density 2, strokeWidth is 1px and the top line sits at y =
            // 0.5.
            val half = strokeWidth / 2
            // top border
            drawLine(color, Offset(0f, half), Offset(size.width, half), strokeWidth)
            // left border
            drawLine(color, Offset(half, 0f), Offset(half, size.height), strokeWidth)
            if (drawRight) {
                val x = size.width - half
                drawLine(color, Offset(x, 0f), Offset(x, size.height), strokeWidth)
            }
            if (drawBottom) {
                val y = size.height - half
                drawLine(color, Offset(0f, y), Offset(size.width, y), strokeWidth)
            }
        }
    }
}
