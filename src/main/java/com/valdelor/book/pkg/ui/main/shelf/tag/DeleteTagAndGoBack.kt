/*
 * Deletes the tag currently held in state and then navigates back; the launcher wraps this in a
 * coroutine so callers need not suspend.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun deleteTagAndGoBack(
    currentTag: State<Tag?>,
    tagBooksViewModel: TagBooksViewModel,
    onBackClick: () -> Unit
) {
    // With no tag loaded, nothing is deleted and onBackClick is not called.
    val tag = currentTag.value ?: return
    tagBooksViewModel.deleteTag(tag)
    // Runs only after deleteTag returns, so back navigation follows the deletion.
    onBackClick()
}

/**
 * Starts [deleteTagAndGoBack] in [scope] and returns without waiting for it: the tag page's delete
 * action (TagLaunchAction).
 */
fun launchDeleteTagAndGoBack(
    scope: CoroutineScope,
    currentTag: State<Tag?>,
    tagBooksViewModel: TagBooksViewModel,
    onBackClick: () -> Unit
) = scope.launch { deleteTagAndGoBack(currentTag, tagBooksViewModel, onBackClick) }
