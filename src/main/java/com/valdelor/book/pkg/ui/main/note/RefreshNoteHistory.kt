/*
 * Reloads the note list by signalling a data change to the view model.
 */
package com.valdelor.book.pkg.ui.main.note

import com.valdelor.panda.shared.viewmodel.main.note.AllNoteViewModel

object RefreshNoteHistory {
    fun refreshNoteHistory(allNoteViewModel: AllNoteViewModel) {
        allNoteViewModel.onDataChanged()
    }
}
