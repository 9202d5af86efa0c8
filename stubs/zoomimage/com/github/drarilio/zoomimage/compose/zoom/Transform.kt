// Stand-in for zoomimage's compose Transform (com.github.drarilio.zoomimage.compose.zoom): the zoom
// transform in Compose types (scale factor, offset, rotation and their transform origins).
package com.github.drarilio.zoomimage.compose.zoom

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.ScaleFactor

data class Transform(
    val scale: ScaleFactor,
    val offset: Offset,
    val rotation: Float = 0f,
    val scaleOrigin: TransformOrigin = TransformOrigin(0f, 0f),
    val rotationOrigin: TransformOrigin = TransformOrigin.Center,
)
