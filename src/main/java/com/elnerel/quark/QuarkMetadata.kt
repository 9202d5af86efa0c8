package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Metadata for Quark uploads, such as the upload part size.
 */
@Serializable
data class QuarkMetadata(
    @SerialName("part_size")
    val partSize: Int = 0,
)
