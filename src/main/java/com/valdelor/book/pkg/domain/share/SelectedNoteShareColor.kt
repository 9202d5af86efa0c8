/*
 * Wraps a NoteShareColor with a selection flag that starts false.
 */
package com.valdelor.book.pkg.domain.share

data class SelectedNoteShareColor(
    val color: NoteShareColor,
    val selected: Boolean = false
)
