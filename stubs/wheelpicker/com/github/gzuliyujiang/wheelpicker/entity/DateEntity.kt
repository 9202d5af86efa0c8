// Stand-in for AndroidPicker's DateEntity (com.github.gzuliyujiang.wheelpicker.entity): a date of
// year, month (1-12) and day that the date wheels take as range and return as selection.
package com.github.gzuliyujiang.wheelpicker.entity

import java.io.Serializable
import java.util.Calendar

/**
 * Year, month and day are fixed at construction here, while AndroidPicker's DateEntity also has
 * setters for them.
 */
class DateEntity(val year: Int, val month: Int, val day: Int) : Serializable, Comparable<DateEntity> {

    override fun compareTo(other: DateEntity): Int =
        compareValuesBy(this, other, DateEntity::year, DateEntity::month, DateEntity::day)

    override fun equals(other: Any?): Boolean = other is DateEntity && compareTo(other) == 0

    override fun hashCode(): Int = (year * 13 + month) * 32 + day

    override fun toString(): String = "$year-$month-$day"

    companion object {
        @JvmStatic
        fun target(year: Int, month: Int, day: Int): DateEntity = DateEntity(year, month, day)

        @JvmStatic
        fun target(date: java.util.Date): DateEntity = Calendar.getInstance().let {
            it.time = date
            DateEntity(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
        }

        @JvmStatic
        fun today(): DateEntity = Calendar.getInstance().let {
            DateEntity(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
        }
    }
}
