/*
 * Suspend action that binds a Tag and a new name to BookListDetailViewModel.renameTag, running
 * that rename each time it is invoked.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.booklist.BookListDetailViewModel

/**
 * Renames a tag.
 */
private class RenameTagAction(
    private val viewModel: BookListDetailViewModel,
    private val tag: Tag,
    private val newName: String
) {
    suspend operator fun invoke() {
        viewModel.renameTag(tag, newName)
    }
}
