/*
 * Serializable payload with snake_case keys; only filelist is required, while action_type defaults
 * to 1 and exclude_fids to empty.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class DeleteFilesRequest(
    @SerialName("action_type") val actionType: Int = 1,
    @SerialName("exclude_fids") val excludeFids: List<String> = emptyList(),
    @SerialName("filelist") val filelist: List<String>
)
