/*
 * Runs a list of sync tasks against a remote backend concurrently and reports counts and per-task
 * results. The main execute runs every task once, limited by a semaphore sized from the policy's
 * concurrency. It then retries the failed tasks in up to retryCount rounds, optionally waiting
 * before each round. Each task keeps one TaskState across all rounds, and executeTask adds each
 * attempt's duration and outcome to it. The final results are read from those states in input
 * order. A second execute overload runs indexed tasks once, each with a fresh state, and returns
 * results sorted by order.
 */
package com.elnerel.core

import com.elnerel.backend.toSyncError
import com.valdelor.panda.shared.helper.TimeUtils
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.sync.withPermit
import app.logging.LogTag
import app.logging.LogManager
import sync.SyncService

/**
 * 同步任务执行器
 *
 * 负责：
 * - 并发执行任务
 * - 重试失败任务
 * - 记录执行结果
 */
internal class SyncTaskExecutor(
    private val config: SyncPolicy,
    private val remoteBackend: SyncService
) {
    /**
     * Returns successCount plus the failures left after the last retry round; successes from
     * retries are added to successCount, so successCount plus failCount equals total.
     */
    suspend fun execute(
        tasks: List<SyncTask>,
        onProgress: ((current: Int, total: Int) -> Unit)?,
        syncId: String? = null,
        onLog: ((String) -> Unit)? = null
    ): ExecutorResult = coroutineScope {
        // An empty list returns all-zero counts without calling onProgress or logging.
        if (tasks.isEmpty()) {
            return@coroutineScope ExecutorResult(0, 0, 0, emptyList(), emptyList())
        }

        val total = tasks.size
        var success = 0
        var completed = 0
        val failedTasks = ArrayList<IndexedTask>()

        // The order is the task's position in the input list; it keys taskStates and later indexes
        // taskResults directly.
        val indexedTasks = tasks.mapIndexed { index, task -> IndexedTask(index, task) }
        val taskStates = LinkedHashMap<Int, TaskState>()
        for (indexed in indexedTasks) {
            taskStates[indexed.order] = TaskState(indexed.task)
        }
        val taskStateMutex = Mutex()
        // The same semaphore bounds both the first round and every retry round.
        val semaphore = Semaphore(config.concurrency)
        onProgress?.invoke(0, total)
        log(syncId, onLog, "开始并发执行 ${tasks.size} 个任务 (并发数: ${config.concurrency})")

        // ========== 第一阶段：并发执行所有任务 ==========
        val firstRoundJobs = indexedTasks.map { indexed ->
            async {
                semaphore.withPermit {
                    val taskState = taskStates.getValue(indexed.order)
                    val executionResult = executeTask(indexed.task, taskState)
                    val result = if (executionResult.success) {
                        SyncResult.success(Unit)
                    } else {
                        // A failed result that carries no error is still recorded as a failure,
                        // with a generic Unknown error.
                        SyncResult.failure(executionResult.error ?: Unknown("任务执行失败"))
                    }

                    // Concurrent async blocks share these counters, so they change only under the
                    // mutex; the returned completed value is the count reported for this task.
                    val currentCompleted = taskStateMutex.withLock {
                        if (result.isSuccess()) {
                            success++
                        } else {
                            failedTasks.add(indexed)
                        }
                        ++completed
                    }

                    if (result.isSuccess()) {
                        log(syncId, onLog, "(${indexed.order + 1}/$total) 成功: ${indexed.task.getName()}")
                    } else {
                        log(
                            syncId,
                            onLog,
                            "(${indexed.order + 1}/$total) 失败: ${indexed.task.getName()} ${errorSummary(result.errorOrNull())}"
                        )
                    }
                    // Progress is reported only in the first phase, so completed reaches total
                    // once every task has made its first attempt. Retries do not move it.
                    notifyProgressLocked(total, onProgress, syncId, onLog, currentCompleted)
                }
            }
        }

        firstRoundJobs.awaitAll()

        log(syncId, onLog, "第一阶段完成. 成功: $success, 失败: ${failedTasks.size}")

        // ========== 第二阶段：并发重试失败任务 ==========
        if (failedTasks.isNotEmpty() && config.retryCount > 0) {
            log(syncId, onLog, "开始重试阶段: ${failedTasks.size} 个失败任务，最多重试 ${config.retryCount} 轮...")

            for (round in 1..config.retryCount) {
                if (failedTasks.isEmpty()) {
                    log(syncId, onLog, "所有任务重试成功，提前结束重试阶段")
                    break
                }

                log(syncId, onLog, "开始第 $round 轮重试: ${failedTasks.size} 个任务")

                // The snapshot is taken before clearing so this round's jobs can add their
                // failures back into failedTasks for the next round.
                val tasksToRetry = failedTasks.toList()
                failedTasks.clear()

                if (config.retryDelayMs > 0) {
                    delay(config.retryDelayMs)
                }

                val retryJobs = tasksToRetry.mapIndexed { index, indexed ->
                    async {
                        semaphore.withPermit {
                            log(
                                syncId,
                                onLog,
                                "(重试 $round/${config.retryCount}, ${index + 1}/${tasksToRetry.size}) ${indexed.task.getName()}"
                            )
                            val taskState = taskStates.getValue(indexed.order)
                            val retryResult = executeTask(indexed.task, taskState)

                            if (retryResult.success) {
                                taskStateMutex.withLock {
                                    success++
                                }
                                log(syncId, onLog, "(重试成功) ${indexed.task.getName()}")
                            } else {
                                taskStateMutex.withLock {
                                    failedTasks.add(indexed)
                                }
                                log(syncId, onLog, "(重试失败) ${indexed.task.getName()} ${errorSummary(retryResult.error)}")
                            }
                        }
                    }
                }
                retryJobs.awaitAll()
                // For example, if 5 tasks are retried and 2 fail again, 3 are logged as recovered.
                val recoveredThisRound = tasksToRetry.size - failedTasks.size
                log(syncId, onLog, "第 $round 轮重试完成. 成功: $recoveredThisRound, 仍失败: ${failedTasks.size}")
            }
        }

        // ========== 收集详细结果 ==========
        val taskResults = indexedTasks.map { indexed ->
            val state = taskStates.getValue(indexed.order)
            // The fields come from the accumulated state, so duration covers all attempts and
            // error is the last attempt's error.
            TaskExecutionResult(
                task = state.task,
                success = state.lastSuccess,
                attemptCount = state.attemptCount.coerceAtLeast(1),
                durationMs = state.totalDurationMs,
                error = state.lastError
            )
        }

        ExecutorResult(
            successCount = success,
            failCount = failedTasks.size,
            totalCount = total,
            failedTasks = failedTasks.map { taskResults[it.order] },
            taskResults = taskResults
        )
    }

    /**
     * Runs the task once. An exception other than cancellation becomes a failed result instead of
     * propagating, and the state accumulates attempts and duration.
     */
    private suspend fun executeTask(
        task: SyncTask,
        taskState: TaskState
    ): TaskExecutionResult {
        // Elapsed time is measured around the backend call and added to the state even when the
        // call throws.
        val startTime = TimeUtils.currentTimeMillis()
        var success: Boolean
        var error: SyncError?
        try {
            val result = task.execute(remoteBackend)
            success = result.isSuccess()
            error = if (success) null else result.errorOrNull()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that cancelling the scope stops the work and is not
            // recorded as a task failure.
            throw e
        } catch (e: Exception) {
            success = false
            error = e.toSyncError()
        }
        val elapsed = TimeUtils.currentTimeMillis() - startTime
        // Attempts accumulate on the shared state, so a task that succeeds on its second retry
        // ends with attemptCount 3.
        val nextAttemptCount = taskState.attemptCount + 1
        taskState.attemptCount = nextAttemptCount
        taskState.totalDurationMs += elapsed
        taskState.lastSuccess = success
        taskState.lastError = error

        return TaskExecutionResult(
            task = taskState.task,
            success = success,
            attemptCount = maxOf(1, taskState.attemptCount),
            durationMs = taskState.totalDurationMs,
            error = error
        )
    }

    /**
     * All tasks start at once, without the semaphore, and each gets a new TaskState, so every
     * result shows one attempt.
     */
    suspend fun execute(
        indexedFiles: List<IndexedTask>,
        onProgress: Function2<Int, Int, Unit>,
        progressInfo: String
    ): List<TaskExecutionResult> = coroutineScope {
        val completedCount = AtomicInteger(0)

        val tasks = indexedFiles.map { taskPair ->
            async {
                val taskState = TaskState(taskPair.task)
                val result = executeTask(taskPair.task, taskState)
                // The atomic counter gives each finishing task a distinct count even when tasks
                // complete at the same time.
                val newCompletedCount = completedCount.incrementAndGet()
                onProgress.invoke(newCompletedCount, indexedFiles.size)
                LogManager.debug(
                    LogTag.defaultTag(),
                    "$progressInfo - 任务 $newCompletedCount/${indexedFiles.size}: ${if (result.success) "成功" else "失败: ${result.error?.message}"}"
                )

                Pair(taskPair.order, result)
            }
        }

        // Results arrive in launch order, and sorting by order puts them back in input order.
        tasks.awaitAll()
            .sortedBy { (order, _) -> order }
            .map { it.second }
    }

    /**
     * 通知进度并输出进度日志（百分比保留一位小数）
     */
    private fun notifyProgressLocked(
        total: Int,
        onProgress: ((current: Int, total: Int) -> Unit)?,
        syncId: String?,
        onLog: ((String) -> Unit)?,
        completed: Int
    ) {
        // The percentage is truncated to one decimal place. For example, 1 of 3 gives 333.33,
        // which becomes 333 as a Long and then 33.3. A total of 0 gives 0.0.
        val percentage = if (total > 0) (completed * 100.0 / total * 10).toLong() / 10.0 else 0.0
        val msg = "[进度] $completed/$total (${percentage}%)"

        onProgress?.invoke(completed, total)
        log(syncId, onLog, msg)
    }

    private fun errorSummary(error: SyncError?): String {
        // When there is no error, placeholder dashes keep the same three-field layout in the log
        // line.
        return if (error == null) {
            "errorType=- retryable=- message=-"
        } else {
            "errorType=${error::class.simpleName} retryable=${error.isRetryable} message=${error.message}"
        }
    }

    private fun log(syncId: String?, onLog: ((String) -> Unit)?, message: String) {
        // The sync id prefix is added only when the id is non-blank, and the same line goes to
        // both the logger and onLog.
        val prefix = if (syncId.isNullOrBlank()) "" else "[sync:$syncId] "
        val line = prefix + message
        LogManager.debug(LogTag.TASK_EXECUTOR, line)
        onLog?.invoke(line)
    }
}
