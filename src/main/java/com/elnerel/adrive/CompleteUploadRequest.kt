/*
 * Serializable request body identifying a drive, file and upload session, with all three
 * properties sent under snake_case keys.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CompleteUploadRequest(
    @SerialName("drive_id")
    val driveId: String,
    @SerialName("file_id")
    val fileId: String,
    @SerialName("upload_id")
    val uploadId: String
)
