/*
 * Runs a restore as two ordered steps, database first and media second, and emits a progress event
 * to the collector at each stage plus a final summary. Counts of successes, failures and processed
 * items add up across both steps. The processed count is held by reference so the callback built
 * by mediaResultBlock can also add to it. A fatal database failure is thrown as SyncException,
 * which skips the media step. The catch then emits SyncFailed, and the summary is still emitted.
 */
package com.elnerel.core

import com.elnerel.model.StepCompleted
import com.elnerel.model.StepFailed
import com.elnerel.model.StepStarted
import com.elnerel.model.SyncCompleted
import com.elnerel.model.SyncFailed
import com.elnerel.model.SyncPhase
import com.elnerel.model.SyncStarted
import com.elnerel.model.SyncStep
import com.patrykandpatrick.vico.views.common.d_2
import kotlin.jvm.internal.Ref.IntRef
import app.logging.LogTag
import logging.Logger
import sync.SyncConfig

/**
 * 恢复同步 - 步骤化执行
 */
internal suspend fun SyncEngine.restoreSteps(
    collector: kotlinx.coroutines.flow.FlowCollector<SyncProgress>,
    config: SyncConfig,
    syncId: String
) {
    val startTime = d_2.J()
    var successCount = 0
    var failureCount = 0
    // 媒体步骤的回调也会累加该计数，因此以引用传递
    val processedItems = IntRef()

    collector.emit(SyncStarted(SyncPhase.RESTORE, config.deviceName, syncId))

    try {
        // 步骤 1: 恢复数据库
        collector.emit(StepStarted(SyncStep.DB, SyncPhase.RESTORE, syncId))
        val dbResult = restoreDatabase(config)
        val dbCount = dbResult.getOrDefault(0)
        if (dbResult.isFailure) {
            collector.emit(StepFailed(SyncStep.DB, SyncPhase.RESTORE, dbResult.errorOrNull()!!, syncId))
        }
        collector.emit(StepCompleted(SyncStep.DB, SyncPhase.RESTORE, dbResult.isSuccess, dbCount, d_2.J() - startTime, syncId))

        // A failed database step counts as one processed item. A successful one adds its whole
        // count, so 12 restored rows add 12.
        processedItems.element += if (dbResult.isFailure) 1 else dbCount
        if (dbResult.isFailure) {
            // A fatal failure is not counted here because the catch block adds one after the throw
            // below, so it is counted only once.
            if (!dbResult.isFatal) {
                failureCount++
            }
        } else {
            successCount += dbCount
        }

        // 检查是否需要停止
        if (dbResult.isFailure && dbResult.isFatal) {
            throw SyncException(dbResult.errorOrNull()!!)
        }

        // 步骤 2: 恢复媒体文件
        collector.emit(StepStarted(SyncStep.MEDIA, SyncPhase.RESTORE, syncId))
        val mediaStartTime = d_2.J()

        val mediaProcessed = kotlin.jvm.internal.Ref.IntRef()
        val mediaFailed = kotlin.jvm.internal.Ref.IntRef()
        val mediaResult = restoreMediaFiles(config, syncId, mediaResultBlock(processedItems, dbResult, dbCount, mediaProcessed, mediaFailed, collector, syncId))
        if (mediaResult.isFailure) {
            collector.emit(StepFailed(SyncStep.MEDIA, SyncPhase.RESTORE, mediaResult.errorOrNull()!!, syncId))
            // If the callback recorded no item failures, the step failure itself counts as one.
            // Otherwise the item failures added below cover it, so 3 failed items add 3, not 4.
            if (mediaFailed.element == 0) {
                failureCount++
            }
        }
        collector.emit(StepCompleted(SyncStep.MEDIA, SyncPhase.RESTORE, mediaResult.isSuccess, mediaProcessed.element, d_2.J() - mediaStartTime, syncId))
        successCount += mediaProcessed.element
        failureCount += mediaFailed.element

    } catch (e: SyncException) {
        Logger.error(LogTag.Sync, formatLog(syncId, "恢复失败: ${e.error.message}"))
        collector.emit(SyncFailed(SyncPhase.RESTORE, null, e.error, syncId))
        failureCount++
    }

    val totalDuration = d_2.J() - startTime
    // The run is reported as successful only when no failure was counted.
    collector.emit(SyncCompleted(
        phase = SyncPhase.RESTORE,
        success = failureCount == 0,
        duration = totalDuration,
        totalItems = processedItems.element,
        successItems = successCount,
        failedItems = failureCount,
        syncId = syncId
    ))
}
