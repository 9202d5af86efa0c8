/*
 * Serializable login request of four required fields; vid is a String here, unlike the Int vid in
 * WeChatInitSession.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatLoginReq(
    val code: String,
    val fp: Int,
    val skey: String,
    val vid: String,
)
