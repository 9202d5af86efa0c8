// Stand-in for zoomimage's AlignmentCompat (com.github.drarilio.zoomimage.util): where content sits
// in its container, as a horizontal and a vertical bias from -1 (start/top) to 1 (end/bottom).
package com.github.drarilio.zoomimage.util

data class AlignmentCompat(val horizontalBias: Float, val verticalBias: Float) {
    companion object {
        val TopStart = AlignmentCompat(-1f, -1f)
        val TopCenter = AlignmentCompat(0f, -1f)
        val TopEnd = AlignmentCompat(1f, -1f)
        val CenterStart = AlignmentCompat(-1f, 0f)
        val Center = AlignmentCompat(0f, 0f)
        val CenterEnd = AlignmentCompat(1f, 0f)
        val BottomStart = AlignmentCompat(-1f, 1f)
        val BottomCenter = AlignmentCompat(0f, 1f)
        val BottomEnd = AlignmentCompat(1f, 1f)
    }
}
