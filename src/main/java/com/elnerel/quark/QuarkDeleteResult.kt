/*
 * Serializable delete result; the JSON key task_id maps to taskId, and missing keys take the
 * defaults.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuarkDeleteResult(
    @SerialName("task_id") val taskId: String = "",
    val finish: Boolean = false,
)
