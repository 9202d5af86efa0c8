/*
 * Flat form of a reminder with only Int and String fields: Frequency as two Ints, Timer as three.
 */
package com.valdelor.book.pkg.domain.reminder

data class ReminderTable (
    val id: String,
    val bookId: String,
    //content
    val title: String,
    val content: String,
    val position: Int,
    //frequency
    val freqNum: Int,
    val freqDen: Int,
    //timer
    val reminderHour: Int,
    val reminderMin:  Int,
    val reminderDays: Int
)
