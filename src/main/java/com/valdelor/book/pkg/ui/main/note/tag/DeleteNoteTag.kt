package com.valdelor.book.pkg.ui.main.note.tag

import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun deleteNoteTag(
    item: TagWithNoteInfo,
    viewModel: NoteTagViewModel,
) {
    // Items without a tag are skipped, and nothing is deleted.
    item.tag?.let { viewModel.deleteTag(it) }
}

/**
 * Starts [deleteNoteTag] in [scope] and returns without waiting for it: the delete action of a
 * note tag row (NoteTagAction kind 0).
 */
fun launchDeleteNoteTag(
    scope: CoroutineScope,
    item: TagWithNoteInfo,
    viewModel: NoteTagViewModel,
) = scope.launch { deleteNoteTag(item, viewModel) }
