package com.valdelor.book.pkg.core.extension

import com.valdelor.book.pkg.R

/**
 * The label shown before a note's text in the note widgets (RemoteViews and Glance), as a string resource.
 */
object NoteIcons {

    /**
     * A favourite note shows the heart whichever text it labels; otherwise the thought and the
     * excerpt get their own labels.
     */
    fun iconTextRes(isThought: Boolean, isFavorite: Boolean): Int = when {
        isFavorite -> R.string.emoji_heart
        isThought -> R.string.note_thought
        else -> R.string.note_patch
    }
}
