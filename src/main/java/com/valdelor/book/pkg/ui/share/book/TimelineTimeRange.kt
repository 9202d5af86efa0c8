package com.valdelor.book.pkg.ui.share.book

/**
 * 时间范围
 */
data class TimelineTimeRange(
    @JvmField val startTime: Long? = null,
    val title: String = "全部",
    val subtitle: String = "",
)
