/*
 * Serializable login payload; email and password have no defaults, so decoding requires both.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class LoginReq(
    val email: String,
    val password: String,
)
