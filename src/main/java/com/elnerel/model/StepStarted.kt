package com.elnerel.model

import com.patrykandpatrick.vico.views.common.d_2
import kotlinx.serialization.Serializable

/**
 * Each instance evaluates d_2.J() separately, including on decode when timestamp is absent.
 */
@Serializable
data class StepStarted(
    val step: SyncStep,
    val phase: SyncPhase,
    override val syncId: String = "",
    override val timestamp: Long = d_2.J()
) : ProgressEvent
