package com.valdelor.book.pkg.ui.main.note.tag

import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel

internal suspend fun deleteNoteTag(
    item: TagWithNoteInfo,
    viewModel: NoteTagViewModel,
) {
    // Items without a tag are skipped, and nothing is deleted.
    item.tag?.let { viewModel.deleteTag(it) }
}
