/*
 * Holds secondary app settings as one immutable, serializable value: the action for each main
 * tab's click or long click, the note, tag chart and editor styles, report options, sign info,
 * calendar flags, the order of memory tabs and where the calendar sign sits. Every property has a
 * default, so the class can be built with no arguments.
 */
package com.valdelor.panda.shared.domain.settings

import kotlinx.serialization.Serializable
import com.valdelor.book.pkg.domain.settings.TagChartStyle

/**
 * With kotlinx.serialization, a stored payload that lacks a key decodes that property with its
 * default value, so fields can be added without breaking older data.
 */
@Serializable
data class AppSecondarySettings(
    val pandaLongClickEvent: MainTabLongClickEvent = MainTabLongClickEvent.START_READ_FIRST_BOOK,
    val bookShelfLongClickEvent: MainTabLongClickEvent = MainTabLongClickEvent.ADD_BOOK,
    val noteClickEvent: MainTabLongClickEvent = MainTabLongClickEvent.ADD_NOTE,
    val chartClickEvent: MainTabLongClickEvent = MainTabLongClickEvent.LOCAL_SEARCH,
    val mineClickEvent: MainTabLongClickEvent = MainTabLongClickEvent.ADD_READING_TIME,
    val noteStyle: NoteStyle = NoteStyle.TOP_THOUGHT_BOTTOM_NOTE,
    val tagChartStyle: TagChartStyle = TagChartStyle.PIE_CHART,
    val editorStyle: EditorStyle = EditorStyle(),
    val reportShowBooks: Boolean = true,
    val reportChartType: ReportChartType = ReportChartType.BAR_CHART,
    val reportImageType: ReportImageType = ReportImageType.PANDA_1,
    val signInfo: SignInfo = SignInfo(),
    val isCalendarEvent: Boolean = true,
    val showCalendarSign: Boolean = true,
    val memoryTabOrder: List<MemoryTab> = listOf(
        MemoryTab.NOTE,
        MemoryTab.RECORD,
        MemoryTab.REVIEW,
    ),
    val calendarSignPosition: CalendarSignPosition = CalendarSignPosition.BOTTOM,
) {
    companion object {
        /**
         * Passes the constructor's own default values for the first eight parameters and leaves
         * the rest to their defaults, so its result holds the same values as
         * AppSecondarySettings().
         */
        fun createDefault(): AppSecondarySettings = AppSecondarySettings(
            pandaLongClickEvent = MainTabLongClickEvent.START_READ_FIRST_BOOK,
            bookShelfLongClickEvent = MainTabLongClickEvent.ADD_BOOK,
            noteClickEvent = MainTabLongClickEvent.ADD_NOTE,
            chartClickEvent = MainTabLongClickEvent.LOCAL_SEARCH,
            mineClickEvent = MainTabLongClickEvent.ADD_READING_TIME,
            noteStyle = NoteStyle.TOP_THOUGHT_BOTTOM_NOTE,
            tagChartStyle = TagChartStyle.PIE_CHART,
            editorStyle = EditorStyle(),
        )
    }
}
