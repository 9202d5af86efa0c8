/*
 * Marks one image deleted in storage and removes it from the images held in state.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

internal suspend fun NoteDetailViewModel.deleteImageBody(
    imageId: String,
    oldNote: SelectableNoteInfo
) {
    noteRepository.markNoteImageDeleted(imageId)
    val current = _noteInfo.value ?: oldNote
    // Every entry with this id is removed; an unknown id leaves the list unchanged.
    _noteInfo.value = current.copy(images = current.images.filter { it.id != imageId })
}
