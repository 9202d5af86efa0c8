/*
 * Serializable response that carries a single string code.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipOrderResp(
    val code: String
)
