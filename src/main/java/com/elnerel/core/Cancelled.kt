/*
 * Serializable SyncError describing a cancelled operation.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * 操作已取消
 */
@Serializable
data class Cancelled(
    override val message: String = "操作已取消"
) : SyncError {
    /**
     * Always false, so a cancellation is never retried.
     */
    override val isRetryable: Boolean
        get() = false
}
