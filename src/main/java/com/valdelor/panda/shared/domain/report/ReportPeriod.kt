/*
 * Represents a serializable reporting period as a year plus a period type, and derives its start
 * and end dates, month range and display labels from them on every access. The companion's forDate
 * maps a date onto the period offered at that time, or null when none is offered.
 */
package com.valdelor.panda.shared.domain.report

import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month
import kotlinx.serialization.Serializable

@Serializable
data class ReportPeriod(
    val year: Int,
    val type: ReportPeriodType = ReportPeriodType.YEAR,
) {
    /**
     * Start is January 1 for both types, so a first-half period covers January 1 through June 30,
     * months 1..6.
     */
    val startDate: LocalDate
        get() = LocalDate(year, 1, 1)

    val endDate: LocalDate
        get() = when (type) {
            ReportPeriodType.YEAR -> LocalDate(year, 12, 31)
            ReportPeriodType.FIRST_HALF -> LocalDate(year, 6, 30)
        }

    val monthRange: IntRange
        get() = when (type) {
            ReportPeriodType.YEAR -> 1..12
            ReportPeriodType.FIRST_HALF -> 1..6
        }

    val titleLabel: String
        get() = when (type) {
            ReportPeriodType.YEAR -> "${year}年度"
            ReportPeriodType.FIRST_HALF -> "${year}上半年"
        }

    val shareLabel: String
        get() = titleLabel

    val isYear: Boolean
        get() = type == ReportPeriodType.YEAR

    companion object {
        /**
         * Picks the report period offered on [now]: the first half in June and July,
         * the current year from December 20, the previous year in January, otherwise none.
         */
        fun forDate(now: LocalDate): ReportPeriod? {
            // A January date in year Y yields the full year Y−1, while December 19 of any year
            // falls through to null.
            return when {
                now.month == Month.JUNE || now.month == Month.JULY ->
                    ReportPeriod(year = now.year, type = ReportPeriodType.FIRST_HALF)
                now.month == Month.DECEMBER && now.dayOfMonth >= 20 ->
                    ReportPeriod(year = now.year)
                now.month == Month.JANUARY ->
                    ReportPeriod(year = now.year - 1)
                else -> null
            }
        }
    }
}
