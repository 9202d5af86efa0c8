/*
 * Describes a directory decoded from JSON, with snake_case keys mapped onto camelCase properties.
 */
package com.elnerel.adrive

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the JSON still decode; exist defaults to
 * true.
 */
@Serializable
data class CreateDir(
    @SerialName("drive_id")
    val driveId: String = "",
    @SerialName("file_id")
    val fileId: String = "",
    @SerialName("parent_file_id")
    val parentFileId: String = "",
    @SerialName("file_name")
    val fileName: String = "",
    val available: Boolean = false,
    val exist: Boolean = true,
)
