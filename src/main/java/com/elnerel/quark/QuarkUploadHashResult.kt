/*
 * Holds a decoded upload hash reply; absent JSON keys fall back to false or empty strings.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuarkUploadHashResult(
    val finish: Boolean = false,
    @SerialName("task_id") val taskId: String = "",
    val fid: String = "",
    @SerialName("obj_key") val objKey: String = "",
    @SerialName("pdir_fid") val parentFid: String = ""
)
