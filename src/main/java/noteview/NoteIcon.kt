package noteview

import android.widget.TextView

/**
 * The glyph in front of a note's text block: a heart for a favourite note, a thought bubble for the
 * reader's own thought, an opening quote for the excerpt.
 */
fun TextView.setNoteIcon(isThought: Boolean, isFavorite: Boolean) {
    text = when {
        isFavorite -> "❤"
        isThought -> "💭"
        else -> "❝"
    }
}
