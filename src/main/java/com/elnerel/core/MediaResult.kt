/*
 * Records the outcome of one restored media file: it updates caller-owned IntRef counters, then
 * emits completion, optional failure and aggregate progress events, in that order, to the restore
 * flow.
 */
package com.elnerel.core

import com.elnerel.model.AggregateProgress
import com.elnerel.model.FileCompleted
import com.elnerel.model.FileFailed
import com.elnerel.model.SyncEvent
import com.elnerel.model.SyncFile
import com.elnerel.model.SyncPhase
import com.elnerel.model.SyncStep
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Callers reuse the same IntRef cells across calls so success and failure counts accumulate, while
 * totalFiles is overwritten each time.
 */
internal suspend fun mediaResult(
        dbResult: SyncResult<Int>,
        restoredDbCount: Int,
        totalFiles: Ref.IntRef,
        mediaSuccessCount: Ref.IntRef,
        mediaFailCount: Ref.IntRef,
        flow: FlowCollector<SyncEvent>,
        syncId: String,
        processedFiles: Int,
        restoredFilesInList: Int,
        file: SyncFile,
        success: Boolean,
        error: SyncError?,
        attempt: Int
    ) {
        // A failed database step counts as one item instead of restoredDbCount; e.g. failure with
        // 4 listed files gives 5, success with restoredDbCount 2 gives 6.
        totalFiles.element = (if (dbResult.isFailure()) 1 else restoredDbCount) + restoredFilesInList

        // Exactly one of the two counters grows per call.
        if (success) mediaSuccessCount.element++ else mediaFailCount.element++

        flow.emit(
            FileCompleted(
                file = file,
                success = success,
                errorMessage = error?.message,
                syncId = syncId
            )
        )
        // A failed file is also reported with its error and attempt number.
        if (!success && error != null) {
            flow.emit(
                FileFailed(
                    file = file,
                    phase = SyncPhase.RESTORE,
                    error = error,
                    attemptCount = attempt,
                    syncId = syncId
                )
            )
        }
        // Progress is reported for the media step with zero in all three Long arguments.
        flow.emit(
            AggregateProgress(
                SyncPhase.RESTORE,
                SyncStep.MEDIA,
                restoredFilesInList,
                processedFiles,
                0L,
                0L,
                0L,
                syncId,
            )
        )
}
