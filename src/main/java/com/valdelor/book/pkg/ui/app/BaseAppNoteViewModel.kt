/*
 * Gives note view models a field-injected NoteUseCase and a shared, initially empty flow of
 * selectable notes for subclasses to fill.
 */
package com.valdelor.book.pkg.ui.app

import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.evdavex.mojito.mvvm.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

abstract class BaseAppNoteViewModel : BaseViewModel() {

    /**
     * Set by field injection after construction, so reading it in a constructor or init block
     * throws.
     */
    @Inject
    lateinit var noteUseCase: NoteUseCase

    val selectableNotes = MutableStateFlow<List<SelectableNoteInfo>>(ArrayList())
}
