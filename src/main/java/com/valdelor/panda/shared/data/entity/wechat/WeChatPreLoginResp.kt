/*
 * Serializable pre-login response carrying code, expiry mode, pf, redirect URI, skey and vid
 * values.
 */
package com.valdelor.panda.shared.data.entity.wechat

import kotlinx.serialization.Serializable

@Serializable
data class WeChatPreLoginResp(
    val code: String,
    val expireMode: Int,
    val pf: Int,
    val redirect_uri: String,
    val skey: String,
    val vid: String,
)
