/*
 * Holds one note widget's settings as a kotlinx-serializable value, with defaults so that every
 * field may be omitted when decoding.
 */
package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.note.SimpleNoteFilter
import com.valdelor.panda.shared.domain.settings.NoteStyle
import kotlinx.serialization.Serializable

/**
 * Only noteId and hasShowNotes can change in place, and copy() reuses the same set instance, so
 * adding to one copy's set also changes the other's.
 */
@Serializable
data class WidgetNoteConfig(
    var noteId: String = "",
    val hasShowNotes: MutableSet<String> = mutableSetOf(),
    val orderType: NoteOrderType = NoteOrderType.RANDOM,
    val noteStyle: NoteStyle = NoteStyle.TOP_THOUGHT_BOTTOM_NOTE,
    val noteFilter: SimpleNoteFilter = SimpleNoteFilter(),
    val font: String = "",
    val backgroundColor: Int = 0,
    // Opaque black (ARGB)
    val noteColor: Int = 0xFF000000.toInt(),
)
