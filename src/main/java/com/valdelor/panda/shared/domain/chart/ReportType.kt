/*
 * The constants run from the shortest span, a day, to all time.
 */
package com.valdelor.panda.shared.domain.chart

/**
 * 日报、周报、月报、年报和全部统计。
 */
enum class ReportType {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    TOTAL,
}
