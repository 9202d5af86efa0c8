/*
 * Serializable payload carrying drive, parent entry, name, type and name-check mode under
 * snake_case JSON keys.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so callers must supply all five values.
 */
@Serializable
internal data class CreateDirRequest(
    @SerialName("drive_id")
    val driveId: String,
    @SerialName("parent_file_id")
    val parentFileId: String,
    val name: String,
    val type: String,
    @SerialName("check_name_mode")
    val checkNameMode: String
)
