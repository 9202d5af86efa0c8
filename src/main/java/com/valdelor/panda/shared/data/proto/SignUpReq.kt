/*
 * Serializable sign-up request holding an email and two password fields.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class SignUpReq(
    val email: String,
    val password: String,
    val confirmPassword: String
)
