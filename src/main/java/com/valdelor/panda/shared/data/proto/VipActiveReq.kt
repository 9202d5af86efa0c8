/*
 * Serializable request with a single code field, which defaults to empty when omitted.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipActiveReq(
    val code: String = "",
)
