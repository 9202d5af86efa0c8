package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

/**
 * 步骤完成事件
 *
 * @property success 步骤是否成功
 * @property count 步骤处理的文件数
 * @property durationMs 步骤耗时（毫秒）
 */
@Serializable
data class StepCompleted(
    val step: SyncStep,
    val phase: SyncPhase,
    val success: Boolean,
    val count: Int,
    val durationMs: Long,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
