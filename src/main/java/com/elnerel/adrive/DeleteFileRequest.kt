/*
 * Carries the drive and file identifiers, serialized under snake_case keys.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeleteFileRequest(
    @SerialName("drive_id") val driveId: String,
    @SerialName("file_id") val fileId: String,
)
