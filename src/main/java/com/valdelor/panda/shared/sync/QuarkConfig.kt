package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

/**
 * 夸克网盘同步配置
 */
@Serializable
data class QuarkConfig(
    val cookie: String = "",
    val filterSelf: Boolean = false,
    val syncOnlyWifi: Boolean = true,
    val lastSyncTime: Long = 0,
)
