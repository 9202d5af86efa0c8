package com.elnerel.model

import kotlinx.serialization.Serializable

/**
 * 同步进度事件
 *
 * Every event of one sync run carries that run's id and the time it was made.
 */
@Serializable
sealed interface ProgressEvent {
    val syncId: String
    val timestamp: Long
}

/**
 * The sync flows emit the same events under this name.
 */
typealias SyncEvent = ProgressEvent
