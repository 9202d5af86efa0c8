package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.panda.shared.domain.tag.TagWithBook

/**
 * Passes the new name, with the wrapped tag, to the fragment's view model for renaming.
 */
internal suspend fun BookListFragment.saveTagName(tag: TagWithBook, name: String) {
    viewModel.renameTag(tag.tag, name)
}
