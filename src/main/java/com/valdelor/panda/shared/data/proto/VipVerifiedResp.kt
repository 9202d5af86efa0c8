/*
 * Serializable response: a required VipCodeStatus and Int vip, with expireAt defaulting to zero.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipVerifiedResp(
    val status: VipCodeStatus,
    val vip: Int,
    val expireAt: Long = 0,
)
