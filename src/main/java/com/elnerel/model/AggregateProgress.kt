/*
 * Serializable progress event summarizing a whole sync, with derived byte and file percentages.
 */
package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class AggregateProgress(
    val phase: SyncPhase,
    val currentStep: SyncStep,
    val totalFiles: Int,
    val completedFiles: Int,
    val totalBytesTransferred: Long,
    val totalBytes: Long,
    val speedBytesPerSecond: Long,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent {
    /**
     * Returns 0.0 when totalBytes is zero; 250 of 1000 bytes gives 25.0.
     */
    val bytesProgressPercent: Double
        get() = if (totalBytes > 0) (totalBytesTransferred * 100.0) / totalBytes else 0.0

    /**
     * Multiplies by 100.0 before dividing, so 3 of 4 files gives 75.0 rather than truncating.
     */
    val fileProgressPercent: Double
        get() = if (totalFiles > 0) (completedFiles * 100.0) / totalFiles else 0.0
}
