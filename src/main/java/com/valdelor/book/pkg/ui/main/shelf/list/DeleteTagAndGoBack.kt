/*
 * Suspend action that deletes whatever tag the Compose State holds when invoked, then calls the
 * back callback once deleteTag has returned.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import androidx.compose.runtime.State
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel

/**
 * Deletes the tag and navigates back.
 */
private class DeleteTagAndGoBack(
    private val onBackClick: () -> Unit,
    private val tagState: State<Tag?>,
    private val viewModel: BookListDetailViewModel
) {
    suspend operator fun invoke() {
        val currentTag = tagState.value
        if (currentTag != null) {
            viewModel.deleteTag(currentTag)
        }
        // Reached even when the state held null.
        onBackClick()
    }
}
