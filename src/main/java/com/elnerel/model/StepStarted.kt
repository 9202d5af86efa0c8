package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

/**
 * Each instance evaluates TimeUtils.currentTimeMillis() separately, including on decode when timestamp is absent.
 */
@Serializable
data class StepStarted(
    val step: SyncStep,
    val phase: SyncPhase,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
