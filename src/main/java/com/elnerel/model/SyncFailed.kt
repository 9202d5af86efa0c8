package com.elnerel.model

import com.elnerel.core.SyncError
import com.patrykandpatrick.vico.views.common.d_2
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to their defaults; a missing timestamp is computed at decode time.
 */
@Serializable
data class SyncFailed(
    val phase: SyncPhase,
    val step: SyncStep? = null,
    val error: SyncError,
    override val syncId: String = "",
    override val timestamp: Long = d_2.J(),
) : ProgressEvent
