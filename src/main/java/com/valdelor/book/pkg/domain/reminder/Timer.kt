/*
 * Pairs an hour and minute with the weekdays they apply to.
 */
package com.valdelor.book.pkg.domain.reminder

data class Timer (
    val hour: Int,
    val minute: Int,
    val days: WeekdayList
)
