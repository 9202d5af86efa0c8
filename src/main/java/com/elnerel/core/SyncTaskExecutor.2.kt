package com.elnerel.core

import com.elnerel.backend.toSyncError
import com.patrykandpatrick.vico.views.common.d_2
import kotlin.jvm.functions.Function2
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import app.logging.LogTag
import app.logging.Logger2
import sync.SyncService

class SyncTaskExecutor(
    private val config: SyncPolicy?,
    private val remoteBackend: SyncService
) {
    /**
     * Runs the task once. An exception becomes a failed result instead of propagating, and the
     * state accumulates attempts and duration.
     */
    private suspend fun executeTask(
        task: SyncTask,
        taskState: TaskState
    ): TaskExecutionResult {
        val startTime = d_2.J()
        var success: Boolean
        var error: SyncError?
        try {
            val result = task.execute(remoteBackend)
            success = result.isSuccess()
            // A failure that carries no error object leaves error null.
            error = if (success) null else result.errorOrNull()
        } catch (e: Exception) {
            success = false
            error = e.toSyncError()
        }
        val elapsed = d_2.J() - startTime
        val nextAttemptCount = taskState.attemptCount + 1
        taskState.attemptCount = nextAttemptCount
        taskState.totalDurationMs += elapsed
        taskState.lastSuccess = success
        taskState.lastError = error

        // durationMs is the total recorded in taskState, not just this call.
        return TaskExecutionResult(
            task = taskState.task,
            success = success,
            attemptCount = maxOf(1, taskState.attemptCount),
            durationMs = taskState.totalDurationMs,
            error = error
        )
    }

    suspend fun execute(
        indexedFiles: List<IndexedTask>,
        onProgress: Function2<Int, Int, Unit>,
        progressInfo: String
    ): List<TaskExecutionResult> = coroutineScope {
        // Atomic because every task increments it from its own concurrent async child.
        val completedCount = AtomicInteger(0)

        // Every task starts at once, one async each, with no limit on concurrency.
        val tasks = indexedFiles.map { taskPair ->
            async {
                val taskState = TaskState(taskPair.task)
                val result = executeTask(taskPair.task, taskState)
                val newCompletedCount = completedCount.incrementAndGet()
                // onProgress can be called from several coroutines, in completion order rather
                // than input order.
                onProgress.invoke(newCompletedCount, indexedFiles.size)
                Logger2.debug(
                    LogTag.defaultTag(),
                    "$progressInfo - 任务 $newCompletedCount/${indexedFiles.size}: ${if (result.success) "成功" else "失败: ${result.error?.message}"}"
                )

                Pair(taskPair.order, result)
            }
        }

        // Sorting by order makes the output match input order whatever the finish times. An empty
        // input gives an empty list.
        tasks.awaitAll()
            .sortedBy { (order, _) -> order }
            .map { it.second }
    }

}
