/*
 * Holds Baidu account profile data decoded from snake_case JSON keys.
 */
package com.elnerel.baidu

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so absent keys decode to empty or zero; uk uses its own name as
 * key.
 */
@Serializable
data class BaiduUserInfo(
    @SerialName("baidu_name") val baiduName: String = "",
    @SerialName("netdisk_name") val netdiskName: String = "",
    @SerialName("avatar_url") val avatarUrl: String = "",
    @SerialName("vip_type") val vipType: Int = 0,
    val uk: Long = 0L,
)
