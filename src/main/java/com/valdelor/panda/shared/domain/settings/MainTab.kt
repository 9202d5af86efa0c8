/*
 * Main navigation tabs, each mapped to a display title by title().
 */
package com.valdelor.panda.shared.domain.settings

enum class MainTab {
    PANDA,
    BOOK_SHELF,
    NOTE,
    CHART,
    MEMORY,
    MINE
}
