package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys are snake_case.
 */
@Serializable
internal data class UploadUrlRefreshRequest(
    @SerialName("drive_id") val driveId: String,
    @SerialName("file_id") val fileId: String,
    @SerialName("upload_id") val uploadId: String,
    @SerialName("part_info_list") val partInfoList: List<UploadPartRequest>
)
