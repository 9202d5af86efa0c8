/*
 * Serializable reset request holding an email, a password and a code.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class ResetPwdReq(
    val email: String,
    val password: String,
    val code: String
)
