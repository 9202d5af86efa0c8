/*
 * Serializable user record whose fields all default to zero or empty, so decoding accepts missing
 * keys.
 */
package com.valdelor.panda.shared.domain.user

import kotlinx.serialization.Serializable

@Serializable
data class User(
    val id: Long = 0,
    val email: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val account: String = "",
    val accessToken: String = "",
    val vipExpireAt: Long = 0L,
    val clientType: Int = 0,
)
