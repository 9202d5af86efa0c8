package com.elnerel.core

/**
 * 任务执行结果
 */
data class TaskExecutionResult(
    val task: SyncTask,
    val success: Boolean,
    val attemptCount: Int,
    val durationMs: Long,
    val error: SyncError? = null
)
