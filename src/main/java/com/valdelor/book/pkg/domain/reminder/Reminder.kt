/*
 * Groups a reminder's identity, text, position, Frequency and Timer into one immutable value.
 */
package com.valdelor.book.pkg.domain.reminder

data class Reminder (
    val id: String,
    val bookId: String,
    val title: String,
    val content: String,
    val position: Int,
    val frequency: Frequency,
    val timer: Timer
)
