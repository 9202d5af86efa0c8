package com.valdelor.book.pkg.ui.tag.note

import com.valdelor.book.pkg.domain.note.NoteUseCase
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.ui.app.AppTagViewModel
import com.valdelor.book.pkg.ui.app.BaseBookTagViewModel
import com.valdelor.book.pkg.ui.selector.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.domain.tag.Tag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The app-wide tag view model that this page's view model is handed. */
internal val BaseBookTagViewModel.appTagViewModel: AppTagViewModel get() = mAppTagViewModel

/** The note tags, the tags that the note tag pages list. */
internal fun AppTagViewModel.tagsFlow(): StateFlow<List<Tag>> = noteTags

/** The note use case that this note list's view model is handed. */
internal val BaseNoteSelectorViewModel.noteUseCase: NoteUseCase get() = mNoteUseCase

/** [noteUseCase] in the getter form that the favourite notes page calls. */
@JvmName("noteUseCaseOf")
internal fun BaseNoteSelectorViewModel.getNoteUseCase(): NoteUseCase = mNoteUseCase

/** The list of notes that this note list's view model shows. */
internal val BaseNoteSelectorViewModel.mNotes: MutableStateFlow<MutableList<SelectableNoteInfo>> get() = mutableNotes
