/*
 * Mutable per-task record of attempts, total duration and latest outcome.
 */
package com.elnerel.core

class TaskState(
    val task: SyncTask
) {
    var attemptCount = 0
    var totalDurationMs: Long = 0L
    var lastSuccess = false
    var lastError: SyncError? = null
}
