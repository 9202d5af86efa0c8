/*
 * Serializable download details for one fid, mapping snake_case JSON keys onto camelCase
 * properties.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode to empty strings and a size of 0.
 */
@Serializable
data class QuarkDownloadInfo(
    val fid: String = "",
    @SerialName("file_name") val fileName: String = "",
    val size: Long = 0,
    @SerialName("format_type") val formatType: String = "",
    @SerialName("download_url") val downloadUrl: String = "",
)
