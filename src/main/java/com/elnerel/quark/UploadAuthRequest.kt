/*
 * Request body for upload authorization, serialized with snake_case JSON keys.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is required, with no default.
 */
@Serializable
internal data class UploadAuthRequest(
    @SerialName("auth_info") val authInfo: String,
    @SerialName("auth_meta") val authMeta: String,
    @SerialName("task_id") val taskId: String
)
