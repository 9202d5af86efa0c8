// Stand-in for AndroidPicker's TimeEntity (com.github.gzuliyujiang.wheelpicker.entity): a time of
// day (hour 0-23, minute, second) that the time wheels take as range and return as selection.
package com.github.gzuliyujiang.wheelpicker.entity

import java.io.Serializable

class TimeEntity(val hour: Int, val minute: Int, val second: Int) : Serializable, Comparable<TimeEntity> {

    override fun compareTo(other: TimeEntity): Int =
        compareValuesBy(this, other, TimeEntity::hour, TimeEntity::minute, TimeEntity::second)

    override fun equals(other: Any?): Boolean = other is TimeEntity && compareTo(other) == 0

    override fun hashCode(): Int = (hour * 60 + minute) * 60 + second

    override fun toString(): String = "$hour:$minute:$second"

    companion object {
        @JvmStatic
        fun target(hour: Int, minute: Int, second: Int): TimeEntity = TimeEntity(hour, minute, second)
    }
}
