/*
 * Keeps seven weekday flags, copying the array on construction and on read, and converts them to
 * and from an Int with one bit per day, lowest bit first. Equality and hashing use the array
 * contents, so lists with the same days are equal.
 */
package com.valdelor.book.pkg.domain.reminder

import org.apache.commons.lang3.builder.EqualsBuilder
import org.apache.commons.lang3.builder.HashCodeBuilder
import java.util.Arrays

class WeekdayList(weekdays: BooleanArray?) {
    private val weekdays :BooleanArray

    init{
        // Arrays.copyOf pads a shorter array with false and drops entries past seven, so the array
        // always has exactly seven days.
        this.weekdays = Arrays.copyOf(weekdays, 7)
    }

    // each bit of packedList, lowest first, marks one of the seven days
    constructor(packedList: Int): this(BooleanArray(7)){
        var mask = 1
        for (i in 0..6){
            // For 5, binary 101, days 0 and 2 are set; bits above the seventh are ignored.
            if ((packedList and mask) != 0){
                weekdays[i] = true
            }
            mask = mask shl 1
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val that = other as WeekdayList
        return EqualsBuilder().append(
            weekdays,
            that.weekdays
        ).isEquals()
    }

    override fun hashCode(): Int {
        return HashCodeBuilder(17, 37)
            .append(weekdays).toHashCode()
    }

    fun isEmpty(): Boolean {
        for (dayOfWeek in weekdays){
            if (dayOfWeek == true){
                return false
            }
        }
        return true
    }

    fun toArray(): BooleanArray {
        return weekdays.copyOf(7)
    }

    /**
     * Reverses the Int constructor: days 0 and 2 give 1 or 4, which is 5.
     */
    fun toInteger(): Int {
        var mask = 1
        var packedList = 0
        for (dayOfWeek in weekdays){
            if (dayOfWeek == true) {
                packedList = packedList or mask
            }
            mask = mask shl 1
        }
        return packedList
    }

    override fun toString(): String {
        return "{weekdays: [" + weekdays.joinToString(",") +"]}"
    }

    companion object {
        val EVERY_DAY = WeekdayList(127)
    }
}
