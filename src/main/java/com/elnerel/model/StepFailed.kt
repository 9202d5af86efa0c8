package com.elnerel.model

import com.elnerel.core.SyncError
import com.patrykandpatrick.vico.views.common.d_2
import kotlinx.serialization.Serializable

/**
 * When decoding input without a timestamp, d_2.J() fills it at decode time.
 */
@Serializable
data class StepFailed(
    val step: SyncStep,
    val phase: SyncPhase,
    val error: SyncError,
    override val syncId: String = "",
    override val timestamp: Long = d_2.J()
) : ProgressEvent
