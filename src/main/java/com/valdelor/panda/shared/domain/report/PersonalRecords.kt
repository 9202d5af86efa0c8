/*
 * Serializable report value carrying personal bests, encoded and decoded by kotlinx.serialization
 * as one immutable data class.
 */
package com.valdelor.panda.shared.domain.report

import kotlinx.serialization.Serializable

@Serializable
data class PersonalRecords(  // PersonalRecords - 个人记录
    val maxMonthlyBooks: Int,  // 月最多读书
    val maxMonthlyDuration: Long,  // 月最长时长
    val fastestBookCompletion: BookCompletionRecord?  // 最快读完书（可为空）
)
