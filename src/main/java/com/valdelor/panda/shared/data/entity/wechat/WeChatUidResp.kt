/*
 * Deserializes a response carrying one required uid string, which has no default value.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatUidResp(
    val uid: String
)
