/*
 * Serializable book paired with its total read seconds and record count, with the total formatted
 * as Chinese hour and minute text.
 */
package com.valdelor.panda.shared.domain.book

import kotlinx.serialization.Serializable

@Serializable
data class BookWithReadDuration(
    val book: Book,
    val totalReadDuration: Long, // 总阅读时长（秒）
    val readRecordCount: Int // 阅读次数（阅读记录数量）
) {
    /**
     * 格式化阅读时长显示
     */
    fun formatDuration(): String {
        val hours = totalReadDuration / 3600 // 计算小时数
        val minutes = (totalReadDuration % 3600) / 60 // 计算剩余分钟数
        // For example, 3725 seconds gives 1 hour 2 minutes, while anything under 60 seconds shows
        // the unread text.
        return when {
            hours > 0 -> "${hours}小时${minutes}分钟" // 显示小时和分钟
            minutes > 0 -> "${minutes}分钟" // 显示分钟
            else -> "未阅读" // 未开始阅读
        }
    }
}
