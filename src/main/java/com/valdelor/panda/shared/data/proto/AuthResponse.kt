/*
 * Serializable auth reply whose message, token and user have no defaults, so decoding needs all
 * three.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class AuthResponse(
    val message: String,
    val accessToken: String,
    val user: AuthUser,
)
