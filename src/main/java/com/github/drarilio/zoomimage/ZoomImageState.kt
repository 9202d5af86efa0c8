/*
 * Holds the zoom and subsampling objects plus an interceptor list seeded with two defaults;
 * setImage hands the image to subsampling's e member.
 */
package com.github.drarilio.zoomimage

import com.github.drarilio.zoomimage.compose.coil.internal.c_2
import com.github.drarilio.zoomimage.compose.subsampling.k_2
import com.github.drarilio.zoomimage.compose.zoom.u_2
import t9.a_2
import x9.j_2

class ZoomImageState internal constructor(
    logger: j_2,
    val zoom: u_2,
    val subsampling: k_2
) {
    val interceptors = mutableListOf<a_2>().apply {
        this.addAll(
            arrayOf(
                com.github.drarilio.zoomimage.compose.coil.internal.a_2(),
                c_2(),
            )
        )
        addAll(emptyList<a_2>())
    }

    fun setImage(image: w9.n_2?) {
        subsampling.e.setImage(image)
    }
}
