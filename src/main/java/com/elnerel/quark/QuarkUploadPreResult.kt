/*
 * Holds a decoded JSON reply describing an upload task, mapping snake_case keys such as upload_id
 * onto camelCase properties.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Absent keys decode to empty strings or a null callback, and callback is kept as untyped JSON.
 */
@Serializable
data class QuarkUploadPreResult(
    @SerialName("task_id") val taskId: String = "",
    @SerialName("auth_info") val authInfo: String = "",
    val bucket: String = "",
    @SerialName("obj_key") val objKey: String = "",
    @SerialName("upload_id") val uploadId: String = "",
    @SerialName("upload_url") val uploadUrl: String = "",
    val callback: JsonElement? = null
)
