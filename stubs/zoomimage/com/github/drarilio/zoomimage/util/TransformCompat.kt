// Stand-in for zoomimage's TransformCompat (com.github.drarilio.zoomimage.util): a zoom transform
// of scale, offset and rotation, with the pivots the scale and the rotation turn about.
package com.github.drarilio.zoomimage.util

data class TransformCompat(
    val scale: ScaleFactorCompat,
    val offset: OffsetCompat,
    val rotation: Float = 0f,
    val scaleOrigin: TransformOriginCompat = TransformOriginCompat(0f, 0f),
    val rotationOrigin: TransformOriginCompat = TransformOriginCompat(0.5f, 0.5f),
)
