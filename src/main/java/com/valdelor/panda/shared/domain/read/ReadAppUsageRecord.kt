/*
 * Holds one app usage entry: package, start and end times, duration in seconds, and a supplemented
 * flag.
 */
package com.valdelor.panda.shared.domain.read

data class ReadAppUsageRecord(
    val id: String,
    val appName: String,
    val pkg: String,
    val startTime: Long,
    val endTime: Long,
    val durationSeconds: Long,
    val isSupplemented: Boolean,
)
