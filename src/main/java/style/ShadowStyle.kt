package style

import androidx.annotation.ColorInt

/** A drop shadow for a cell: its blur radius in dp and its colour. */
data class ShadowStyle(
    val radius: Float,
    @ColorInt val color: Int,
)
