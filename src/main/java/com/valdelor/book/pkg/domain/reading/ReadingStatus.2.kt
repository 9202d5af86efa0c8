package com.valdelor.book.pkg.domain.reading

import com.valdelor.panda.shared.domain.reading.ReadingStatus

/**
 * Only NONE means no timer; a paused timer still counts as started.
 */
fun ReadingStatus.isTimerStarted() = (this == ReadingStatus.STARTED || this == ReadingStatus.PAUSED)

fun ReadingStatus.isTiming() = this == ReadingStatus.STARTED

fun ReadingStatus.stop() = ReadingStatus.NONE

fun ReadingStatus.toggled() = when (this) {
    ReadingStatus.NONE -> ReadingStatus.STARTED
    ReadingStatus.STARTED -> ReadingStatus.PAUSED
    ReadingStatus.PAUSED -> ReadingStatus.STARTED
}
