/*
 * Serializable SyncError with optional cause text; retryability is always false.
 */
package com.elnerel.core

import kotlinx.serialization.Serializable

@Serializable
data class Unknown(
    override val message: String = "未知错误",
    val cause: String? = null
) : SyncError {
    override val isRetryable: Boolean get() = false
}
