/*
 * Draws one row of the note widget list. Only the Composer passed as the third argument is used:
 * inside it, a Column holds a NoteGlanceContent built from the seven stored colors and strings.
 */
package com.valdelor.book.pkg.widget.note.glance

import androidx.compose.runtime.Composer
import androidx.glance.layout.Column
import compose.lowered.runComposable

/** Content of a single item in the note widget list. */
class NoteGlanceItemContent(
    @JvmField val dividerColor: Int,
    @JvmField val noteColor: Int,
    @JvmField val primaryText: String,
    @JvmField val secondaryText: String,
    @JvmField val primaryLabel: String,
    @JvmField val secondaryLabel: String,
    @JvmField val secondaryColor: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?): Any? {
        // The first, second and fourth arguments are ignored, and anything other than a Composer
        // in the third position throws ClassCastException.
        val composer = arg3 as Composer
        runComposable(composer) {
            Column {
                NoteGlanceContent(
                    dividerColor, noteColor, primaryText, secondaryText, primaryLabel, secondaryLabel, secondaryColor
                ).invoke(this)
            }
        }
        return Unit
    }
}
