/*
 * Backs the favorites list. refreshNotes loads the collected notes in viewModelScope and publishes
 * a mutable copy to mNotes. When a note's favorite state changes, that note is dropped from the
 * current list without a reload.
 */
package com.valdelor.book.pkg.ui.tag.note

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.rel.NoteTagRelUseCase
import com.valdelor.book.pkg.ui.selector.BaseNoteSelectorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class NoteFavoriteViewModel @Inject constructor(val mNoteTagRelUseCase: NoteTagRelUseCase) :
    BaseNoteSelectorViewModel()  {

    override fun refreshNotes() {
        viewModelScope.launch {
            val noteList = getNoteUseCase().getCollectedNotes()
            mNotes.value = noteList.toMutableList()
            LogUtils.i("refreshNotes $noteList")
        }
    }

    override fun onFavoriteNoteUpdated(it: SelectableNoteInfo) {
        super.onFavoriteNoteUpdated(it)
        // Copying before removing gives mNotes a new list instead of mutating the old one; if the
        // note is not present, the copy's contents stay the same.
        mNotes.value = mNotes.value.toMutableList().apply {
            remove(it)
        }
    }

}
