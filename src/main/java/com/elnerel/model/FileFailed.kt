/*
 * Serializable progress event reporting that a sync file failed in a phase, with its error and an
 * attempt count that defaults to 1.
 */
package com.elnerel.model

import com.elnerel.core.SyncError
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class FileFailed(
    val file: SyncFile,
    val phase: SyncPhase,
    val error: SyncError,
    val attemptCount: Int = 1,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
