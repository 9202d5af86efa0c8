/*
 * Serializable request body carrying obj_key and task_id as snake_case JSON fields.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UploadFinishRequest(
    @SerialName("obj_key") val objKey: String,
    @SerialName("task_id") val taskId: String,
)
