package com.valdelor.book.pkg.ui.main.note.tag

import com.valdelor.panda.shared.viewmodel.main.note.NoteTagViewModel

/**
 * Refreshing always means a full reload of the tags on the given view model.
 */
internal fun refreshNoteTags(viewModel: NoteTagViewModel) {
    viewModel.refresh()
}
