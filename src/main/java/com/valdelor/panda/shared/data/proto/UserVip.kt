/*
 * Serializable data class where only vip is required and the other fields default to zero.
 */
package com.valdelor.panda.shared.data.proto

import kotlinx.serialization.Serializable

@Serializable
data class UserVip(
    val vip: Int,
    val expireAt: Long = 0,
    val payWay: Int = 0,
    val clientType: Int = 0,
)
