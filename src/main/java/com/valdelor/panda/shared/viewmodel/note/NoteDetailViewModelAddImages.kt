/*
 * Saves new images for a note and merges them into the live note state, dropping deleted and
 * duplicate images and keeping the list ordered by position.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.NoteImageDraft
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

internal suspend fun NoteDetailViewModel.addImagesBody(
    oldNote: SelectableNoteInfo,
    drafts: List<NoteImageDraft>,
    remaining: Int
) {
    // Only the first remaining drafts are saved, so with 3 drafts and remaining 2, two are stored;
    // a negative remaining makes take throw.
    val images = noteRepository.addNoteImages(drafts.take(remaining), oldNote.note.id)
    if (images.isEmpty()) return

    // Merge with the latest state rather than the captured one
    val latest = _noteInfo.value ?: return
    // New images come before the existing ones, so distinctBy keeps the new copy when both lists
    // share an id.
    val merged = (images + latest.images)
        .filter { !it.isDeleted }
        .distinctBy { it.id }
        .sortedBy { it.position }
    _noteInfo.value = latest.copy(images = merged)
}
