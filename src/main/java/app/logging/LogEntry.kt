package app.logging

import co.touchlab.kermit.Severity

/**
 * 日志条目
 */
data class LogEntry(
    val severity: Severity,
    val message: String,
    val throwable: Throwable?,
    val timestamp: Long
)
