/*
 * A single-constant setting: BOTTOM is the only position defined.
 */
package com.valdelor.panda.shared.domain.settings

/**
 * 日历格子中阅读标记的位置。
 */
enum class CalendarSignPosition {
    BOTTOM,
}
