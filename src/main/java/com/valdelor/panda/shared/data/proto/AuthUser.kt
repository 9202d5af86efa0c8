/*
 * Serializable user profile whose fields all default to zero or empty, so absent keys still
 * decode.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class AuthUser(
    val id: Long = 0,
    val email: String = "",
    val avatar: String = "",
    val nickname: String = "",
    val account: String = "",
    val vips: List<UserVip> = emptyList(),
    val vipExpireAt: Long = 0,
)
