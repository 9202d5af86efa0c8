/*
 * Pairs a NoteShareColor with a selection flag, which is unselected unless set.
 */
package com.valdelor.panda.shared.domain.share

import kotlinx.serialization.Serializable

@Serializable
data class SelectedNoteShareColor(
    val color: NoteShareColor,
    val selected: Boolean = false,
)
