/*
 * Serializable wrapper around a single required string uid.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatPreLoginReq(
    val uid: String,
)
