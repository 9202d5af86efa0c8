/*
 * Holds a file-deletion payload mapped to snake_case JSON keys.
 */
package command

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to an empty string, so decoding succeeds even when a key is absent.
 */
@Serializable
data class DeleteFile(
    @SerialName("drive_id") val driveId: String = "",
    @SerialName("file_id") val fileId: String = "",
    @SerialName("async_task_id") val asyncTaskId: String = "",
)
