/*
 * A serializable progress event reporting a failed sync, with its phase, its error and an optional
 * step.
 */
package com.elnerel.model

import com.elnerel.core.SyncError
import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

/**
 * When no timestamp is passed, it is set at construction; step stays null unless given.
 */
@Serializable
data class SyncFailed(
    val phase: SyncPhase,
    val step: SyncStep? = null,
    val error: SyncError,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis(),
) : ProgressEvent
