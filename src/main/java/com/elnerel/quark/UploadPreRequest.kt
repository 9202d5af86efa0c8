package com.elnerel.quark

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each timestamp default calls TimeUtils.currentTimeMillis() separately, so createdAt and updatedAt can differ.
 */
@Serializable
data class UploadPreRequest(
    @SerialName("ccp_hash_update") val ccpHashUpdate: Boolean = true,
    @SerialName("dir_name") val dirName: String = "",
    @SerialName("file_name") val fileName: String,
    @SerialName("format_type") val formatType: String,
    @SerialName("l_created_at") val createdAt:Long = TimeUtils.currentTimeMillis(),
    @SerialName("l_updated_at") val updatedAt: Long = TimeUtils.currentTimeMillis(),
    @SerialName("pdir_fid") val parentFid: String,
    val size: Long,
)
