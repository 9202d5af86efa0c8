/*
 * Re-records the scope's content into layer through RecordLambda, passing any non-zero mode as 1,
 * then draws the layer into the same scope.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer

class ContentDrawLambda(
    private val layer: GraphicsLayer,
    private val mode: Int,
) : (ContentDrawScope) -> Unit {
    override fun invoke(p1: ContentDrawScope) {
        val isCalendarEditEnabled = mode != 0
        val lambdaInstance = RecordLambda(p1, if (isCalendarEditEnabled) 1 else 0)
        with(p1) { layer.record(block = lambdaInstance) }
        p1.drawLayer(layer)
    }
}
