/*
 * Serializable progress event holding a snapshot of a file transfer's byte counts and speed; the
 * percent complete and the seconds remaining are worked out again on each read.
 */
package com.elnerel.model

import com.valdelor.panda.shared.helper.TimeUtils
import kotlinx.serialization.Serializable

@Serializable
data class FileProgress(
    val file: SyncFile,
    val bytesTransferred: Long,
    val totalBytes: Long,
    val speedBytesPerSecond: Long,
    override val syncId: String = "",
    override val timestamp: Long = TimeUtils.currentTimeMillis()
) : ProgressEvent {

    val progressPercent: Double
        get() = if (totalBytes > 0) {
            // For example, 250 of 1000 bytes gives 25.0.
            bytesTransferred * 100.0 / totalBytes
        } else {
            // A zero or negative totalBytes gives 0.0 instead of dividing by zero.
            0.0
        }

    // -1 when no transfer speed is known yet
    val estimatedSecondsRemaining: Long
        get() = if (speedBytesPerSecond > 0) {
            (totalBytes - bytesTransferred) / speedBytesPerSecond
        } else {
            -1L
        }
}
