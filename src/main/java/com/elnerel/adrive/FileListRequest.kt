package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of a folder listing; a blank marker asks for the first page.
 */
@Serializable
internal data class FileListRequest(
    @SerialName("drive_id") val driveId: String,
    @SerialName("parent_file_id") val parentFileId: String,
    val type: String,
    val marker: String,
)
