/*
 * Serializable summary of reading-session statistics, pairing scalar session durations and
 * frequency with time-slot preferences expressed as ChartValue chart entries.
 */
package com.valdelor.panda.shared.domain.report

import com.valdelor.panda.shared.domain.chart.ChartValue
import kotlinx.serialization.Serializable

@Serializable
data class ReadingBehavior(  // ReadingBehavior - 阅读行为分析
    val averageSessionDuration: Long,  // 平均时长
    val readingFrequency: Float,  // 阅读频率
    val preferredTimeSlots: List<ChartValue>,  // 偏好时间段
    val longestSession: Long,  // 最长连续阅读
    val shortestSession: Long  // 最短阅读
)
