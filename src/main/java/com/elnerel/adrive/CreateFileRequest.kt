/*
 * Describes the JSON body for creating a file, with snake_case keys mapped to camelCase properties
 * and each upload part carried as an UploadPartRequest.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The three hash fields default to null, so kotlinx.serialization leaves them out of the JSON
 * unless the Json instance is set to encode defaults.
 */
@Serializable
internal data class CreateFileRequest(
    @SerialName("drive_id") val driveId: String,
    @SerialName("parent_file_id") val parentFileId: String,
    val name: String,
    val type: String,
    @SerialName("check_name_mode") val checkNameMode: String,
    val size: Long,
    @SerialName("content_type") val contentType: String,
    @SerialName("part_info_list") val partInfoList: List<UploadPartRequest>,
    @SerialName("pre_hash") val preHash: String? = null,
    @SerialName("content_hash") val contentHash: String? = null,
    @SerialName("content_hash_name") val contentHashName: String? = null,
)
