/*
 * Suspend action that unwraps the Tag from a TagWithBook and asks BookListViewModel to rename it
 * to the stored name.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.main.shelf.BookListViewModel

/**
 * Renames a tag group.
 */
private class RenameGroupAction(
    private val viewModel: BookListViewModel,
    private val tag: TagWithBook,
    private val name: String
) {
    suspend operator fun invoke() {
        viewModel.renameTag(tag.tag, name)
    }
}
