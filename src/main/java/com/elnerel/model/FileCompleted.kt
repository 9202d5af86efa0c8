/*
 * Serializable progress event reporting whether one sync file finished successfully, with an
 * optional error message and creation timestamp.
 */
package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class FileCompleted(
    val file: SyncFile,
    val success: Boolean,
    val errorMessage: String? = null,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
