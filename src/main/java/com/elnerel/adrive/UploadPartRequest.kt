/*
 * A serializable upload part number, written under the JSON key part_number.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class UploadPartRequest(
    @SerialName("part_number") val partNumber: Int
)
