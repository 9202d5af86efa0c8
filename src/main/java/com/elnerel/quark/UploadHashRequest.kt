/*
 * Serializable request body carrying md5 and sha1 strings plus a snake_case task_id.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadHashRequest(val md5: String, val sha1: String, @SerialName("task_id") val taskId: String)
