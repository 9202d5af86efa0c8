package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represents the result of a finished upload in Quark.
 */
@Serializable
data class QuarkUploadFinishResult(
    @SerialName("task_id") val taskId: String = "",
    val finish: Boolean = false,
    @SerialName("obj_key") val objKey: String = "",
    val fid: String = "",
    @SerialName("pdir_fid") val parentFid: String = "",
    @SerialName("file_name") val fileName: String = "",
    val md5: String = "",
    val sha1: String = "",
    @SerialName("format_type") val formatType: String = "",
    val size: Long = 0,
)
