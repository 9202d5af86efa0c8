/*
 * Holds starting zoom values: three scale levels plus base and user transforms, where Default sets
 * every scale to 1f and both transforms to u_2.g.
 */
package com.github.drarilio.zoomimage.zoom.internal

import x9.u_2

internal data class InitialZoom(
    val minScale: Float, val mediumScale: Float, val maxScale: Float,
    val baseTransform: u_2, val userTransform: u_2
) {
    companion object {
        @Suppress("ConstPropertyName")
        val Default = InitialZoom(
            minScale = 1f, mediumScale = 1f, maxScale = 1f,
            baseTransform = u_2.g, userTransform = u_2.g
        )
    }
}
