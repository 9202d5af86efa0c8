/*
 * Serializable request carrying receipt, code and environment strings, each defaulting to empty
 * when absent.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipVerifiedAppleReq(
    val receipt: String = "",
    val code: String = "",
    val environment: String = "",
)
