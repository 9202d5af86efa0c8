/*
 * Pairs a selectable note with a read flag and builds its spoken text: book name, optional chapter
 * title, then labelled note and thought sections.
 */
package com.valdelor.book.pkg.domain.tts

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

/** 朗读的笔记. */
data class TTSReadNote(
    val note: SelectableNoteInfo,
    val read: Boolean = false,
) {
    /** 朗读笔记的ID */
    fun readId(): String = note.note.id

    /** 朗读笔记时，会读出的信息. */
    fun readInfo(): String =
        buildString {
            append(note.book.name.toString())
            if (note.chapter != null) {
                append(" " + note.chapter!!.title)
            }
            append('\n')
            // Empty sections are skipped, so a note with neither text reads only the header line.
            if (note.note.note.isNotEmpty()) {
                append("书简\n" + note.note.note)
                append('\n')
            }
            if (note.note.thought.isNotEmpty()) {
                append("想法\n" + note.note.thought)
                append('\n')
            }
        }
}
