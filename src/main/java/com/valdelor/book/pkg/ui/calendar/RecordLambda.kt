/*
 * Used as a layer's record block, it draws the wrapped ContentDrawScope's content and ignores the
 * DrawScope it is given; both mode branches draw the same.
 */
package com.valdelor.book.pkg.ui.calendar

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope

class RecordLambda(
    private val drawScope: ContentDrawScope,
    private val mode: Int,
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        val isCalendarEditEnabled = mode != 0
        when {
            isCalendarEditEnabled -> drawScope.drawContent()
            else -> drawScope.drawContent()
        }
    }
}
