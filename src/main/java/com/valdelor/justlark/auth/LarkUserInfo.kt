package com.valdelor.justlark.auth

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Lark 用户信息（open_id 与名称）。 */
@Serializable
data class LarkUserInfo(
    @SerialName("open_id") val openId: String,
    val name: String = "",
)
