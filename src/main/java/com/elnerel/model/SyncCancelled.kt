package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

/**
 * 同步取消事件
 *
 * @property phase 取消时的同步阶段
 * @property reason 取消原因
 * @property syncId 同步会话ID
 * @property timestamp 事件时间戳
 */
@Serializable
data class SyncCancelled(
    val phase: SyncPhase,
    val reason: String,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
