/*
 * Pairs a note share style with a background and text color, each written as a hex string, and the
 * companion object holds a fixed list of five such presets.
 */
package com.valdelor.panda.shared.domain.share

import com.valdelor.panda.shared.domain.note.ShareNoteStyle
import kotlinx.serialization.Serializable

@Serializable
data class NoteShareColor(
    val backgroundColor: String,
    val textColor: String,
    val style: ShareNoteStyle,
) {

    companion object {
        /**
         * JvmField exposes the list to Java callers as a plain static field instead of through a
         * companion getter.
         */
        @JvmField
        val shareColors = listOf(
            NoteShareColor("#E2E4EF", "#52735E", ShareNoteStyle.PANDA_READ),
            NoteShareColor("#EFE2E2", "#5E7B78", ShareNoteStyle.PANDA_CHILL),
            NoteShareColor("#E8D2A3", "#00B3A2", ShareNoteStyle.STAR),
            NoteShareColor("#F6FBEE", "#00B3A2", ShareNoteStyle.BAMBOO),
            NoteShareColor("#FEFBF7", "#304269", ShareNoteStyle.CLEAN),
        )
    }
}
