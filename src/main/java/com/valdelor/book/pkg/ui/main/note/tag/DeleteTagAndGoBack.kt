package com.valdelor.book.pkg.ui.main.note.tag

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun deleteTagAndGoBack(
    onBackClick: () -> Unit,
    tagState: State<Tag?>,
    viewModel: TagNoteViewModel,
) {
    tagState.value?.let { viewModel.deleteTag(it) }
    // Goes back even when no tag was loaded and nothing was deleted.
    onBackClick()
}

/**
 * Starts [deleteTagAndGoBack] in [scope] and returns without waiting for it: the note tag page's
 * delete action (TagNoteLaunchAction kind 0).
 */
fun launchDeleteTagAndGoBack(
    scope: CoroutineScope,
    onBackClick: () -> Unit,
    tagState: State<Tag?>,
    viewModel: TagNoteViewModel,
) = scope.launch { deleteTagAndGoBack(onBackClick, tagState, viewModel) }
