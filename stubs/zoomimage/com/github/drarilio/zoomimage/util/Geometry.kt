// Stand-in for zoomimage's geometry types (com.github.drarilio.zoomimage.util): a size of floats,
// rectangles of floats and of ints, and the pivot of a transform as fractions of the size.
package com.github.drarilio.zoomimage.util

data class SizeCompat(val width: Float, val height: Float)

data class RectCompat(val left: Float, val top: Float, val right: Float, val bottom: Float)

data class IntRectCompat(val left: Int, val top: Int, val right: Int, val bottom: Int)

data class TransformOriginCompat(val pivotFractionX: Float, val pivotFractionY: Float)

fun TransformOriginCompat.toShortString(): String = "${pivotFractionX}x$pivotFractionY"
