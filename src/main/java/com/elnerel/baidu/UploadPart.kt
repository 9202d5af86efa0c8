/*
 * Serializable data holder for one part's md5, request id and block size.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only request_id gets a different wire key; blockSize keeps its own name.
 */
@Serializable
data class UploadPart(
    val md5: String = "",
    @SerialName("request_id") val requestId: Long = 0L,
    val blockSize: Int = 0,
)
