/*
 * Serializable payload with snake_case keys; only parent fid and file name are required, while
 * path and lock flag have defaults.
 */
package com.elnerel.quark

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class CreateFolderRequest(
    @SerialName("pdir_fid") val pdirFid: String,
    @SerialName("file_name") val fileName: String,
    @SerialName("dir_path") val dirPath: String = "",
    @SerialName("dir_init_lock") val dirInitLock: Boolean = false
)
