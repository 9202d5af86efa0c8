/*
 * Serializable report of iCloud availability; isAvailable defaults to true only when status is
 * AVAILABLE, unless a caller passes it explicitly.
 */
package com.elnerel.backend

import kotlinx.serialization.Serializable

@Serializable
data class ICloudAvailability(
    val status: ICloudAvailabilityStatus,
    val isAvailable: Boolean = status == ICloudAvailabilityStatus.AVAILABLE,
    val containerIdentifier: String? = null,
    val containerPath: String? = null,
    val message: String? = null,
)
