// Stand-in for zoomimage's ScaleFactorCompat (com.github.drarilio.zoomimage.util): a scale on the x
// and y axes; Origin is no scaling (1, 1).
package com.github.drarilio.zoomimage.util

data class ScaleFactorCompat(val scaleX: Float, val scaleY: Float) {
    companion object
}

val ScaleFactorCompat.Companion.Origin: ScaleFactorCompat get() = ScaleFactorCompat(1f, 1f)

fun ScaleFactorCompat.toShortString(): String = "${scaleX}x$scaleY"
