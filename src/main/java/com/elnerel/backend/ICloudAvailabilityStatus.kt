/*
 * Serializable outcomes an availability report can carry: AVAILABLE or one of four failure kinds.
 */
package com.elnerel.backend

import kotlinx.serialization.Serializable

@Serializable
enum class ICloudAvailabilityStatus {
    AVAILABLE,
    NO_ACCOUNT,
    CONTAINER_UNAVAILABLE,
    WRITE_PROBE_FAILED,
    UNSUPPORTED_PLATFORM,
}
