/*
 * Pairs a serializable Note with its images and a mutable checked flag, false by default.
 */
package com.valdelor.panda.shared.domain.note

import kotlinx.serialization.Serializable

@Serializable
data class SelectableNote(
    val note: Note,
    val images: List<NoteImage> = emptyList(),
    var isChecked: Boolean = false
)
