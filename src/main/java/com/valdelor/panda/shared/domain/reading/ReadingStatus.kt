/*
 * Reading-timer state: toggled moves NONE to STARTED and then alternates STARTED and PAUSED, while
 * stop returns NONE from any state; isTimerStarted covers both STARTED and PAUSED.
 */
package com.valdelor.panda.shared.domain.reading

enum class ReadingStatus {
    NONE, // 未开始
    STARTED, // 已开始
    PAUSED, // 已暂停
}

fun ReadingStatus.isTimerStarted() = (this == ReadingStatus.STARTED || this == ReadingStatus.PAUSED)

fun ReadingStatus.isTiming() = this == ReadingStatus.STARTED

fun ReadingStatus.stop() = ReadingStatus.NONE

fun ReadingStatus.toggled() = when (this) {
    ReadingStatus.NONE -> ReadingStatus.STARTED
    ReadingStatus.STARTED -> ReadingStatus.PAUSED
    ReadingStatus.PAUSED -> ReadingStatus.STARTED
}
