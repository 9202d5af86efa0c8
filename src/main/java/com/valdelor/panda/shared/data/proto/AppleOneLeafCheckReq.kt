/*
 * Serializable request pairing a code string with an integer client type, both defaulted when
 * absent.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class AppleOneLeafCheckReq(
    val code: String = "",
    val clientType: Int = 0
)
