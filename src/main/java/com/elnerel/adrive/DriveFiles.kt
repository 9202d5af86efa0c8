/*
 * Decodes a list of DriveFile items and the next_marker string, with both falling back to empty
 * when their keys are absent.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DriveFiles(
    val items: List<DriveFile> = emptyList(),
    @SerialName("next_marker") val nextMarker: String = ""
)
