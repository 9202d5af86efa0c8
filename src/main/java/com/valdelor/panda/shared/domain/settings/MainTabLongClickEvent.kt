/*
 * Actions that a main tab's click or long press can trigger.
 */
package com.valdelor.panda.shared.domain.settings

enum class MainTabLongClickEvent {
    START_READ_FIRST_BOOK,
    ADD_BOOK,
    LOCAL_SEARCH,
    SEE_CALENDAR,
    ADD_NOTE,
    ADD_READING_TIME,
}
