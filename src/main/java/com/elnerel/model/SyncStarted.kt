package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

/**
 * 同步开始事件
 *
 * @property phase 开始的同步阶段
 * @property deviceName 发起同步的设备
 */
@Serializable
data class SyncStarted(
    val phase: SyncPhase,
    val deviceName: String,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
