/*
 * An immutable bundle of secondary preferences: the action bound to each main tab's click or long
 * press, plus the note, tag chart and editor styles. Because it is a data class, changes are made
 * with copy, and default supplies the starting values.
 */
package com.valdelor.book.pkg.domain.settings

import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.settings.MainTabLongClickEvent

data class AppSecondarySettings(
    val pandaLongClickEvent: MainTabLongClickEvent,
    val bookShelfLongClickEvent: MainTabLongClickEvent,
    val noteClickEvent: MainTabLongClickEvent,
    val chartClickEvent: MainTabLongClickEvent,
    val mineClickEvent: MainTabLongClickEvent,
    val noteStyle: NoteStyle,
    val tagChartStyle: TagChartStyle,
    val editorStyle: EditorStyle,
) {
    companion object {
        /**
         * Builds a fresh instance on each call, and EditorStyle() brings its own default divider.
         */
        fun default() = AppSecondarySettings(
            pandaLongClickEvent = MainTabLongClickEvent.START_READ_FIRST_BOOK,
            bookShelfLongClickEvent = MainTabLongClickEvent.ADD_BOOK,
            noteClickEvent = MainTabLongClickEvent.ADD_NOTE,
            chartClickEvent = MainTabLongClickEvent.LOCAL_SEARCH,
            mineClickEvent = MainTabLongClickEvent.ADD_READING_TIME,
            noteStyle = NoteStyle.TOP_THOUGHT_BOTTOM_NOTE,
            tagChartStyle = TagChartStyle.PIE_CHART,
            editorStyle = EditorStyle()
        )
    }
}
