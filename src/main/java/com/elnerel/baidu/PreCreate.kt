package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let partial responses decode, so a response missing both uploadid and block_list reads
 * as a fast upload.
 */
@Serializable
data class PreCreate(
    val path: String? = null,
    @SerialName("return_type") val returnType: Int = 0,
    @SerialName("block_list") val blockList: List<Int> = emptyList(),
    val errno: Int = 0,
    @SerialName("request_id") val requestId: Long = 0,
    @SerialName("uploadid") val uploadId: String? = null,
) {
    /** True when there is neither an upload id nor any block left to upload. */
    val fastUpload: Boolean get() = uploadId == null && blockList.isEmpty()
}
