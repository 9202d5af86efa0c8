package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * File-private, so only this file can build it; keys are snake_case.
 */
@Serializable
private data class UploadUrlRefreshRequest(
    @SerialName("drive_id") val driveId: String,
    @SerialName("file_id") val fileId: String,
    @SerialName("upload_id") val uploadId: String,
    @SerialName("part_info_list") val partInfoList: List<UploadPartRequest>
)
