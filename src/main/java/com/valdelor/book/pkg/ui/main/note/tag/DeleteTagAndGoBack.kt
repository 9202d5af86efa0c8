package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel

internal suspend fun deleteTagAndGoBack(
    onBackClick: () -> Unit,
    tagState: State<Tag?>,
    viewModel: TagNoteViewModel,
) {
    tagState.value?.let { viewModel.deleteTag(it) }
    // Goes back even when no tag was loaded and nothing was deleted.
    onBackClick()
}
