package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

/**
 * 百度网盘同步配置
 */
@Serializable
data class BaiduConfig(
    val accessToken: String = "",
    val refreshToken: String = "",
    val expiresIn: Int = 0,
    val username: String = "",
    val avatar: String = "",
    val filterSelf: Boolean = false,
    val syncOnlyWifi: Boolean = true,
    val lastSyncTime: Long = 0
)
