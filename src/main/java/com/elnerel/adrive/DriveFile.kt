package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 云盘文件: one entry of a folder listing; every field has a default, so a response lacking a key
 * still decodes.
 */
@Serializable
data class DriveFile(
    @SerialName("file_id") val fileId: String = "",
    @SerialName("parent_file_id") val parentFileId: String = "",
    val name: String = "",
    val type: String = "",
    val size: Long = 0L,
    @SerialName("updated_at") val updatedAt: String = "",
    @SerialName("content_hash") val contentHash: String = "",
    @SerialName("mime_type") val mimeType: String = "",
) {
    val isFolder: Boolean
        get() = type == "folder"
}
