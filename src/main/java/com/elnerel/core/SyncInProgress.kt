/*
 * Serializable sync error with a default message that reports itself as not retryable.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class SyncInProgress(
    override val message: String = "同步正在进行中"
) : SyncError {
    override val isRetryable: Boolean get() = false
}
