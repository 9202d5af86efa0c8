/*
 * Bundles the drive and file identifiers with an expireSec value for serialization.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No defaults, so all three fields must be supplied.
 */
@Serializable
internal data class DownloadUrlRequest(
    @SerialName("drive_id") val driveId: String,
    @SerialName("file_id") val fileId: String,
    @SerialName("expire_sec") val expireSec: Int,
)
