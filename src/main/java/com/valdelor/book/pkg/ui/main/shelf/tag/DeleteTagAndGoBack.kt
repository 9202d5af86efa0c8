package com.valdelor.book.pkg.ui.main.shelf.tag

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.books.TagBooksViewModel

internal suspend fun deleteTagAndGoBack(
    currentTag: State<Tag?>,
    tagBooksViewModel: TagBooksViewModel,
    onBackClick: () -> Unit
) {
    // With no current tag, returns without deleting or navigating back.
    val tag = currentTag.value ?: return
    tagBooksViewModel.deleteTag(tag)
    // Runs only after deleteTag returns, so navigation follows the delete call.
    onBackClick()
}
