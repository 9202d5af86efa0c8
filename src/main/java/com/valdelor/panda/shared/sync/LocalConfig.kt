package com.valdelor.panda.shared.sync

import kotlinx.serialization.Serializable

/**
 * 本地目录同步配置
 */
@Serializable
data class LocalConfig(
    val dir: String = "",
    val filterSelf: Boolean = false,
    val lastSyncTime: Long = 0,
)
