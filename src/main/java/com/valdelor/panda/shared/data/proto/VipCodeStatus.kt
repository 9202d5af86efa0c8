/*
 * Serializable three-value enum, which kotlinx encodes by each constant's declared name.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
enum class VipCodeStatus {
    vcs_unused,
    vcs_verified,
    vcs_expired,
}
