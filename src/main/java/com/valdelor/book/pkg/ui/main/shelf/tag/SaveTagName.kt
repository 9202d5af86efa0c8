/*
 * Renames the tag wrapped by a TagWithBook through the shelf view model, suspending until that
 * call returns.
 */
package com.valdelor.book.pkg.ui.main.shelf.tag

import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfViewModel

suspend fun saveTagName(
    viewModel: ShelfViewModel,
    tag: TagWithBook,
    name: String
) {
    viewModel.renameTag(tag.tag, name)
}
