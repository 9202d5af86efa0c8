/*
 * Serializable record of an access token, refresh token and integer vid, all required when
 * decoding.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatLoginResp (
    val accessToken: String,
    val refreshToken: String,
    val vid: Int,
)
