package com.valdelor.book.pkg.ui.book.note

import androidx.fragment.app.FragmentActivity
import chapter.ChapterLevel2
import com.valdelor.book.pkg.extension.showToast
import com.valdelor.book.pkg.ui.attach.AttachBookFragment
import com.valdelor.book.pkg.ui.attach.AttachTagFragment
import com.valdelor.book.pkg.ui.common.ChapterSelectorDialog
import com.valdelor.book.pkg.ui.notedetail.NoteDetailActivity
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.viewmodel.bookdetail.BookNoteViewModel

/*
 * The book's note page (BookNotePage) acts on its view model through these, built on the model's
 * selection and note members.
 */

/** Loads the book's notes again, as the page does each time it comes back. */
fun BookNoteViewModel.refresh() {
    reload(false)
}

/** Enters multi-select, or leaves it (clearing the selection). */
fun BookNoteViewModel.toggleMultiSelect() {
    toggleSelecting()
}

/** The select-all box: every note, or none. */
fun BookNoteViewModel.selectAll(checked: Boolean) {
    setAllSelected(checked)
}

/** A tap while selecting checks or unchecks the note. */
fun BookNoteViewModel.toggleNoteChecked(note: SelectableNote) {
    setNoteSelected(note.note.id, !getSelectedNoteIds().contains(note.note.id))
}

/** A tap opens the note's page. */
fun BookNoteViewModel.openNote(note: SelectableNote) {
    NoteDetailActivity.startByNoteId(note.note.id)
}

/** A long press starts multi-select with that note checked. */
fun BookNoteViewModel.enterMultiSelect(note: SelectableNote) {
    if (!isSelecting()) toggleSelecting()
    setNoteSelected(note.note.id, true)
}

/** A double tap opens the note's page, where it is edited. */
fun BookNoteViewModel.editNote(note: SelectableNote) {
    NoteDetailActivity.startByNoteId(note.note.id)
}

/** Tags the selected notes through the note-tag sheet. */
fun BookNoteViewModel.addToTag(activity: FragmentActivity) {
    val ids = getSelectedNoteIds()
    if (ids.isEmpty()) {
        showToast("请选择书简")
        return
    }
    AttachTagFragment.show(activity.supportFragmentManager, ids, TagType.NOTE) {
        exitSelecting()
        reload(false)
    }
}

/** Moves the selected notes to another book; the list reloads once they are moved. */
fun BookNoteViewModel.moveToBook(activity: FragmentActivity, bookId: String) {
    val ids = getSelectedNoteIds()
    if (ids.isEmpty()) {
        showToast("请选择书简")
        return
    }
    AttachBookFragment.show(activity.supportFragmentManager, ids, bookId) {
        exitSelecting()
        reload(false)
    }
}

/** Moves the selected notes to a chapter of this book, picked from [chapters]. */
fun BookNoteViewModel.moveToChapter(activity: FragmentActivity, chapters: List<ChapterLevel2>) {
    val selected = ArrayList(chapterStateReadOnly.value.notes.filter { getSelectedNoteIds().contains(it.note.id) })
    if (selected.isEmpty()) {
        showToast("请先选择书简")
        return
    }
    ChapterSelectorDialog(chapters.map { it.chapter }, null) { chapter ->
        moveNotesToChapter(selected, chapter.id, chapter.title)
    }.show(activity.supportFragmentManager, "ChapterSelectorDialog")
}
