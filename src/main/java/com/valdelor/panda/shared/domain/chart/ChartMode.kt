/*
 * Chart spans, declared from the widest (all time) to the narrowest (a week).
 */
package com.valdelor.panda.shared.domain.chart

enum class ChartMode {
    TOTAL,
    YEAR,
    MONTH,
    WEEK,
}
