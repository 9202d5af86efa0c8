/*
 * Renames the tag wrapped in a TagWithBook to the given name through ShelfListViewModel.renameTag.
 * It must be called from a coroutine.
 */
package com.valdelor.book.pkg.ui.main.shelf.list

import com.valdelor.panda.shared.domain.tag.TagWithBook
import com.valdelor.panda.shared.viewmodel.main.shelf.ShelfListViewModel

suspend fun bookListPageTagAction(viewModel: ShelfListViewModel, tag : TagWithBook,name: String) {
    viewModel.renameTag(tag.tag, name)
}
