/*
 * The vertical order of note and thought within a displayed note.
 */
package com.valdelor.panda.shared.domain.settings

enum class NoteStyle {
    TOP_NOTE_BOTTOM_THOUGHT,
    TOP_THOUGHT_BOTTOM_NOTE
}
