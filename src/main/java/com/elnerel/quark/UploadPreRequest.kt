package com.elnerel.quark

import com.patrykandpatrick.vico.views.common.d_2
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each timestamp default calls d_2.J() separately, so createdAt and updatedAt can differ.
 */
@Serializable
data class UploadPreRequest(
    @SerialName("ccp_hash_update") val ccpHashUpdate: Boolean = true,
    @SerialName("dir_name") val dirName: String = "",
    @SerialName("file_name") val fileName: String,
    @SerialName("format_type") val formatType: String,
    @SerialName("l_created_at") val createdAt:Long = d_2.J(),
    @SerialName("l_updated_at") val updatedAt: Long = d_2.J(),
    @SerialName("pdir_fid") val parentFid: String,
    val size: Long,
)
