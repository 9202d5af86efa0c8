// Stand-in for AndroidPicker's DateFormatter (com.github.gzuliyujiang.wheelpicker.contract): how
// the year, month and day wheels label their values.
package com.github.gzuliyujiang.wheelpicker.contract

interface DateFormatter {
    fun formatYear(year: Int): String
    fun formatMonth(month: Int): String
    fun formatDay(day: Int): String
}
