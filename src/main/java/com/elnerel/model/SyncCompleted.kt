package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

/**
 * 同步完成事件
 *
 * @property phase 完成时的同步阶段
 * @property success 是否成功完成
 * @property durationMs 同步耗时（毫秒）
 * @property totalFiles 文件总数
 * @property successCount 成功文件数
 * @property failCount 失败文件数
 * @property syncId 同步会话ID
 * @property timestamp 事件时间戳
 */
@Serializable
data class SyncCompleted(
    val phase: SyncPhase,
    val success: Boolean,
    val durationMs: Long,
    val totalFiles: Int,
    val successCount: Int,
    val failCount: Int,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent
