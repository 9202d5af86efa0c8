/*
 * Serializable SyncError for an unrecoverable failure, carrying an optional cause string.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * 致命错误，不可重试
 */
@Serializable
data class Fatal(
    override val message: String,
    val cause: String? = null
) : SyncError {
    override val isFatal: Boolean
        get() = true

    /**
     * Being fatal, it is never retryable.
     */
    override val isRetryable: Boolean
        get() = false
}
