/*
 * Turns results and control values from the note widget config screen into view model updates. Tag
 * and book activity results are applied only when the result is RESULT_OK and carries the expected
 * string array extra. Book and tag removal look the item up by its name. The font result and all
 * remaining cases edit one field of the WidgetNoteConfig kept as JSON in the view model's widget
 * config state, going through updateNoteConfig.
 */
package com.valdelor.book.pkg.widget.config.note

import android.app.Activity

import androidx.activity.result.ActivityResult

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.valdelor.panda.shared.domain.book.Book
import com.valdelor.panda.shared.domain.note.NoteOrderType
import com.valdelor.panda.shared.domain.settings.NoteStyle
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.domain.widget.WidgetNoteConfig

import widgetparser.parseNoteConfig

// Shared callback for the note widget config screen; caseId selects the action.
class NoteConfigCallback(val viewModel: WidgetConfigNoteViewModel, val caseId: Int) : (Any?) -> Unit {
    /**
     * The type of value depends on caseId. It is an ActivityResult for 0, 3 and 4, a String for 1
     * and 2, NoteOrderType for 5 and NoteStyle for 6. It is an Int for 7 and 8 and a Boolean for
     * the rest, and a mismatched value throws ClassCastException.
     */
    override fun invoke(value: Any?) {
        val viewModel = viewModel
        when (caseId) {
            0 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // An empty array still replaces the tags with an empty list. A missing
                        // extra leaves them unchanged.
                        val tagIds = data.getStringArrayExtra("tags")
                        if (tagIds != null) {
                            viewModel.setTags(tagIds.toList<String>())
                            LogUtils.d("Selected tags: ".plus(tagIds.contentToString()))
                        }
                    }
                }
            }
            // The screen's removable lists hand back the label (a book's or a tag's name).
            1 -> viewModel.removeBook(viewModel.books.value.first { it.name == value as String })
            // For both removals, first throws NoSuchElementException when no item has that name.
            // When names are duplicated, only the earliest match is removed.
            2 -> viewModel.removeTag(viewModel.tags.value.first { it.name == value as String })
            3 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val bookIds = data.getStringArrayExtra("book")
                        if (bookIds != null) {
                            viewModel.setBooks(bookIds.toList<String>())
                            LogUtils.d("Selected books: ".plus(bookIds.contentToString()))
                        }
                    }
                }
            }
            4 -> {
                val result = value as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        val fontName = data.getStringExtra("font_name")
                        if (fontName != null) {
                            updateNoteConfig { it.copy(font = fontName) }
                            LogUtils.d("Selected font: ".plus(fontName))
                        }
                    }
                }
            }
            5 -> {
                val order = value as NoteOrderType
                updateNoteConfig { it.copy(orderType = order) }
            }
            6 -> {
                val style = value as NoteStyle
                updateNoteConfig { it.copy(noteStyle = style) }
            }
            7 -> {
                val backgroundColor = value as Int
                updateNoteConfig { it.copy(backgroundColor = backgroundColor) }
            }
            8 -> {
                val noteColor = value as Int
                updateNoteConfig { it.copy(noteColor = noteColor) }
            }
            9 -> {
                val isBookAnd = value as Boolean
                // copy on the nested noteFilter keeps its other flags, such as isTagAnd, as they
                // were.
                updateNoteConfig { it.copy(noteFilter = it.noteFilter.copy(isBookAnd = isBookAnd)) }
            }
            else -> {
                // Every caseId other than 0–9 lands here, including the 10 the screen uses for the
                // tag filter (AND) switch.
                val isTagAnd = value as Boolean
                updateNoteConfig { it.copy(noteFilter = it.noteFilter.copy(isTagAnd = isTagAnd)) }
            }
        }
    }

    // Rewrites the note settings stored as JSON in the widget config and stamps the update time.
    private fun updateNoteConfig(transform: (WidgetNoteConfig) -> WidgetNoteConfig) {
        // Nothing is written when the state holds no config or when its note settings do not parse
        // into a WidgetNoteConfig.
        val configState = viewModel.widgetConfigState
        val current = configState.value
        if (current != null) {
            val noteConfig = parseNoteConfig(current)
            if (noteConfig != null) {
                // For example, in case 5 the transform returns the parsed config with only
                // orderType replaced, so font, style and colours survive the round trip unchanged.
                val updated = transform(noteConfig)
                // The whole note config is written back as JSON. copy keeps the other widget
                // config fields, and updateTime marks the edit.
                configState.value = configState.value?.copy(
                    config = GsonUtils.toJson(updated),
                    updateTime = System.currentTimeMillis()
                )
            }
        }
    }
}
