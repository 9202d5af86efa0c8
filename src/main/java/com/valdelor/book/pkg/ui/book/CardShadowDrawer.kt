/*
 * Draws a soft shadow along a card's top edge. It paints a transparent rounded rectangle over the
 * upper half of the area with a shadow layer of 4 dp blur shifted 1 dp upward, so only the shadow
 * is visible.
 */
package com.valdelor.book.pkg.ui.book

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private class CardShadowDrawer(private val cornerRadius: Dp) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val shadowAlpha = 0.25f
            val shadowColor = Color.Black.copy(alpha = shadowAlpha)
            // Transparent paint so only the shadow layer is visible
            val paint = Paint().asFrameworkPaint().apply {
                color = android.graphics.Color.TRANSPARENT
                // dp values convert to pixels through the DrawScope density, so blur and offset
                // scale with the screen.
                val radius = 4.dp.toPx()
                val dx = 0f
                // A negative dy moves the shadow up, past the rectangle's top edge.
                val dy = (-1).dp.toPx()
                setShadowLayer(radius, dx, dy, shadowColor.toArgb())
            }
            // The height is half of size.height, so the rectangle covers only the upper half of
            // the area.
            drawContext.canvas.nativeCanvas.drawRoundRect(
                0f,
                0f,
                size.width,
                size.height / 2,
                cornerRadius.toPx(),
                cornerRadius.toPx(),
                paint
            )
        }
    }
}
