package com.valdelor.panda.shared.viewmodel.bookdetail

import com.valdelor.panda.shared.domain.note.SelectableNote
import chapter.ChapterLevel2

/**
 * Page state for BookNoteViewModel, replaced by copy. It starts with SHOW_ONLY_NOTE, expanded
 * groups and empty chapter and note lists.
 */
data class ChapterNote(
    val showChapter: ShowChapterType = ShowChapterType.SHOW_ONLY_NOTE,
    val expand: Boolean = true,
    val allChapters: MutableList<ChapterLevel2> = mutableListOf<ChapterLevel2>(),
    val chapters: MutableList<ChapterLevel2> = mutableListOf<ChapterLevel2>(),
    val notes: MutableList<SelectableNote> = mutableListOf<SelectableNote>()
)
