/*
 * Runs a full sync as a stream of events: it starts the remote side, forwards the restore events,
 * and forwards the backup events only if restore reported no failure. A failed start, or a thrown
 * exception, turns into a SyncFailed followed by an unsuccessful SyncCompleted. Cancellation emits
 * SyncCancelled and is rethrown. currentPhase decides which phase these events name, and
 * SyncPlatform.finishSync runs on every path.
 */
package com.elnerel.core

import com.elnerel.backend.toSyncError
import com.elnerel.model.SyncCancelled
import com.elnerel.model.SyncCompleted
import com.elnerel.model.SyncEvent
import com.elnerel.model.SyncFailed
import com.elnerel.model.SyncPhase
import com.patrykandpatrick.vico.views.common.d_2
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector
import sync.SyncConfig2
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

internal suspend fun FlowCollector<SyncEvent>.performSyncFlow(
    engine: SyncEngine,
    config: SyncConfig2
) {
    // The hex form of d_2.J() tags every log line and event of this run, so they can be matched
    // up.
    val correlationId = d_2.J().toString(16)
    // Stays RESTORE until restore has succeeded, so a failed start is also reported as RESTORE.
    var currentPhase: SyncPhase = SyncPhase.RESTORE

    logger().info(engine.formatLog(correlationId, "🔄 开始完整同步流程"))
    val syncStartTime = d_2.J()

    try {
        val startResult = engine.remote.start(config)
        if (startResult.isFailure()) {
            // When the failed result carries no error, an Unknown error is used instead.
            val error = startResult.errorOrNull() ?: Unknown("初始化失败")
            logger().error(engine.formatLog(correlationId, "初始化失败: ${error.message}"))

            emit(SyncFailed(currentPhase, error = error, correlationId = correlationId))
            emit(
                SyncCompleted(
                    currentPhase,
                    false,
                    d_2.J() - syncStartTime,
                    0,
                    0,
                    1,
                    correlationId
                )
            )
        } else {
            var restoreSuccess = true
            // Each event is forwarded before it is checked, so downstream also sees the restore
            // failure that stops the backup.
            engine.performRestoreInternal(config, correlationId).collect { event ->
                emit(event)
                if (event is SyncFailed && event.phase == SyncPhase.RESTORE) {
                    restoreSuccess = false
                }
            }

            if (!restoreSuccess) {
                logger().warn(engine.formatLog(correlationId, "恢复阶段未成功完成，跳过备份阶段"))
            } else {
                // Throws if the job was cancelled during restore, so backup never starts and the
                // cancellation branch below handles it.
                coroutineContext.ensureActive()
                currentPhase = SyncPhase.BACKUP
                engine.performBackupInternal(config, correlationId).collect { event ->
                    emit(event)
                }

                logger().info(engine.formatLog(correlationId, "✅ 完整同步完成，耗时: ${d_2.J() - syncStartTime}ms"))
            }
        }

    } catch (e: CancellationException) {
        logger().warn(engine.formatLog(correlationId, "同步已取消"))
        emit(SyncCancelled(currentPhase, "用户取消", correlationId))
        // Rethrowing keeps cancellation cooperative, and CancellationException must be caught
        // before Exception, which would also match it.
        throw e
    } catch (e: Exception) {
        val error = e.toSyncError()
        logger().error(engine.formatLog(correlationId, "同步异常: ${error.message}"), e)
        emit(SyncFailed(currentPhase, error = error, correlationId = correlationId))
        emit(
            SyncCompleted(
                currentPhase,
                false,
                d_2.J() - syncStartTime,
                0,
                0,
                1,
                correlationId
            )
        )
    } finally {
        // Cleanup must also run when the sync was cancelled
        withContext(NonCancellable) {
            SyncPlatform.finishSync()
        }
    }
}
