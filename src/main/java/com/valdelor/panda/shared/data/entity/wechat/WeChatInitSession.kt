/*
 * Serializable holder of four session values; all are required, so decoding fails if any is
 * absent.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatInitSession(
    val vid: Int,
    val skey: String,
    val rt: String,
    val pf: Int,
)
