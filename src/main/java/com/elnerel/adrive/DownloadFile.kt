/*
 * Holds one file's download details; several properties map to snake_case serialized names.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding still succeeds when a key is missing from the input.
 */
@Serializable
data class DownloadFile(
    val method: String = "",
    val url: String = "",
    val expiration: String = "",
    val size: Long = 0,
    @SerialName("content_hash") val contentHash: String = "",
    @SerialName("content_hash_name") val contentHashName: String = "",
    @SerialName("file_id") val fileId: String = "",
)
