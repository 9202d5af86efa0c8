/*
 * Serializable order request in which every field is required except secret, which defaults to
 * empty.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class VipOrderReq(
    val email: String,
    val price: String,
    val id: Int,
    val payWay: Int,
    val clientType: Int,
    val code: String,
    val secret: String = "",
)
