package com.valdelor.book.pkg.ui.tag.note

import com.valdelor.book.pkg.databinding.ActivityTagNoteBinding
import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.tag.Tag
import com.valdelor.panda.shared.viewmodel.base.BaseNoteSelectorViewModel
import com.valdelor.panda.shared.viewmodel.note.TagNoteViewModel
import kotlinx.coroutines.flow.StateFlow

/** The notes that a note list page shows. */
internal val BaseNoteSelectorViewModel.notes: StateFlow<List<SelectableNoteInfo>> get() = selectedNotesFlow

/** The ids of the checked notes. */
internal val BaseNoteSelectorViewModel.checkedNoteIds: List<String> get() = getCheckedNoteIds()

/** Switches multi-selection on or off. */
internal fun BaseNoteSelectorViewModel.toggleMultiSelect() = toggleSelecting()

/** The tag whose notes the page lists, once the tag list holds it. */
internal val TagNoteViewModel.selectedTag: StateFlow<Tag?> get() = tag

/** Loads the tag's notes again. */
internal fun TagNoteViewModel.refreshNotes() = onDataChanged()

/** The favourite notes page's binding, under the name that page reads it by. */
internal val NoteFavoriteActivity.mBinding: ActivityTagNoteBinding get() = binding
