package com.elnerel.core

/**
 * 执行结果
 */
data class ExecutorResult(
    val successCount: Int,
    val failCount: Int,
    val totalCount: Int,
    val failedTasks: List<TaskExecutionResult>,
    val taskResults: List<TaskExecutionResult>
)
