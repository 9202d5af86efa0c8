// Stand-in for AndroidPicker's UnitDateFormatter (com.github.gzuliyujiang.wheelpicker.impl): labels
// the date wheels' values with their Chinese units (2024年, 03月, 05日).
package com.github.gzuliyujiang.wheelpicker.impl

import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter

class UnitDateFormatter : DateFormatter {
    override fun formatYear(year: Int): String = "${year}年"
    override fun formatMonth(month: Int): String = "%02d月".format(month)
    override fun formatDay(day: Int): String = "%02d日".format(day)
}
