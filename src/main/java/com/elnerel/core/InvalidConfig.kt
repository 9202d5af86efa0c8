package com.elnerel.core

import kotlinx.serialization.Serializable

/**
 * Invalid configuration.
 *
 * <p>Reported when the synchronization configuration is invalid.</p>
 */
@Serializable
data class InvalidConfig(
    override val message: String = "同步配置无效"
) : SyncError {
    /**
     * Always false, since retrying with the same configuration would fail again.
     */
    override val isRetryable: Boolean
        get() = false
}
