/*
 * Stores a rate as numerator over denominator, such as 3 over 7 for three times per week.
 */
package com.valdelor.book.pkg.domain.reminder

data class Frequency (var numerator: Int, var denominator: Int) {
    init {
        // Equal terms, such as 7/7, become 1/1, so the result equals DAILY.
        if (numerator == denominator) {
            numerator = 1
            denominator = 1
        }
    }

    companion object {
        @JvmField
        val DAILY = Frequency(1, 1)
        @JvmField
        val THREE_TIMES_PER_WEEK = Frequency(3, 7)
        @JvmField
        val TWO_TIMES_PER_WEEK = Frequency(2, 7)
        @JvmField
        val WEEKLY = Frequency(1, 7)
    }
    fun toDouble(): Double
    {
        return (numerator.toDouble() / denominator)
    }
}
