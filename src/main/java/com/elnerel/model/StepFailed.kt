package com.elnerel.model

import com.elnerel.core.SyncError
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

/**
 * When decoding input without a timestamp, TimeUtils.currentTimeMillis() fills it at decode time.
 */
@Serializable
data class StepFailed(
    val step: SyncStep,
    val phase: SyncPhase,
    val error: SyncError,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
