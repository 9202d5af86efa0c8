/*
 * Runs a backup as a stream of events sent to the collector: a start event, then a database step
 * and a media step, each with started, optional failed and completed events, then one summary
 * event. Item counts build up across both steps and feed the final SyncCompleted. A SyncException
 * skips any remaining step, but the summary is still emitted.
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
import kotlinx.coroutines.flow.FlowCollector
import app.logging.LogTag
import logging.Logger
import sync.SyncConfig

suspend fun SyncEngine.performBackupFlow(config: SyncConfig, syncId: String, collector: FlowCollector<SyncPreset>) {
    val startTime = d_2.J()
    var totalFiles = 0
    var successFiles = 0
    var failedFiles = 0
    collector.emit(SyncStarted(SyncPhase.BACKUP, config.deviceName, syncId))
    try {
        collector.emit(StepStarted(SyncStep.DB, SyncPhase.BACKUP, syncId))
        val dbResult = backupDatabase(config)
        val dbCount = dbResult.getOrDefault(0)
        // The !! assumes a failed result always carries an error.
        if (dbResult.isFailure()) {
            collector.emit(StepFailed(SyncStep.DB, SyncPhase.BACKUP, dbResult.errorOrNull()!!, syncId))
        }
        collector.emit(StepCompleted(SyncStep.DB, SyncPhase.BACKUP, dbResult.isSuccess(), dbCount, d_2.J() - startTime, syncId))
        // A failed database step counts as a single item
        totalFiles += if (dbResult.isFailure()) 1 else dbCount
        if (dbResult.isFailure()) failedFiles++ else successFiles += dbCount
        collector.emit(StepStarted(SyncStep.MEDIA, SyncPhase.BACKUP, syncId))
        val mediaStart = d_2.J()
        var mediaCount = 0
        var mediaFailed = 0
        // The callback runs per file and adds to both counters. For example, 3 true calls and 1
        // false call give totalFiles +4, mediaCount 3 and mediaFailed 1.
        val mediaResult = backupMediaFiles(config, syncId) { fileBackedUp: Boolean ->
            totalFiles++
            if (fileBackedUp) mediaCount++ else mediaFailed++
        }
        if (mediaResult.isFailure()) {
            collector.emit(StepFailed(SyncStep.MEDIA, SyncPhase.BACKUP, mediaResult.errorOrNull()!!, syncId))
            // If the step failed without any per-file failure being reported, the step counts as
            // one failure, so the summary is not marked successful.
            if (mediaFailed == 0) {
                failedFiles++
            }
        }
        collector.emit(StepCompleted(SyncStep.MEDIA, SyncPhase.BACKUP, mediaResult.isSuccess(), mediaCount, d_2.J() - mediaStart, syncId))
        successFiles += mediaCount
        failedFiles += mediaFailed
    } catch (e: SyncException) {
        Logger.error(LogTag.defaultTag(), formatLog(syncId, "备份失败: " + e.error.message))
        collector.emit(SyncFailed(SyncPhase.BACKUP, error = e.error, syncId = syncId))
        failedFiles++
    }
    // Example: 10 database items, then 3 media files backed up and 1 failed, give total 14,
    // success 13, failed 1 and a false success flag.
    collector.emit(SyncCompleted(SyncPhase.BACKUP, failedFiles == 0, d_2.J() - startTime, totalFiles, successFiles, failedFiles, syncId))
}
