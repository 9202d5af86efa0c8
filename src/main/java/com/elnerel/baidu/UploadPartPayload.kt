package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Same wire keys as UploadPart minus blockSize; missing keys decode as defaults.
 */
@Serializable
internal data class UploadPartPayload(
    val md5: String = "",
    @SerialName("request_id") val requestId: Long = 0L,
)
