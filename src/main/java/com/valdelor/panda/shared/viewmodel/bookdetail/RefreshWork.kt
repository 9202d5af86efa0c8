/*
 * Reloads the book's chapters and notes and rebuilds the grouped views. Notes are sorted by
 * creation time, a synthetic first group collects notes with a null or empty chapter uid, and then
 * each stored chapter gets its own node. Two lists result: chapterGroups holds every chapter node,
 * while noteGroups holds only nodes that have notes. The unclassified node goes into both lists.
 * Results are dropped if bookId changed meanwhile; otherwise both lists are replaced and
 * chapterState is updated.
 */
package com.valdelor.panda.shared.viewmodel.bookdetail

import chapter.ChapterLevel2
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.panda.shared.domain.note.SelectableNote
import com.valdelor.panda.shared.helper.ContentChecks

suspend fun BookNoteViewModel.refreshWork(isInit: Boolean) {
    // The page's first refresh may start before the book's id is set: both queries use the id this refresh began
    // with, and a refresh whose id the page has since left writes nothing.
    val bookId = this.bookId
    val chaptersFromDb = chapterRepository.getBookChapter(bookId)
    val notesSorted =
        noteRepository.getBookSelectableNotes(bookId).toMutableList()

    ContentChecks.validateContent("refresh ${notesSorted.size}")
    // Sort notes by createTime
    if (notesSorted.size > 1) {
        notesSorted.sortWith(
            compareBy<SelectableNote> { it.note.createTime }
        )
    }

    val notesGroup = mutableListOf<ChapterLevel2>()
    val chapterGroup = mutableListOf<ChapterLevel2>()

    val unclassifiedNotes = notesSorted.filter {
        it.note.chapterUid?.isNotEmpty() != true
    }

    if (unclassifiedNotes.isNotEmpty()) {
        val unclassifiedChapter = Chapter(
            id = "", 
            bookUid = bookId, 
            position = 1, 
            title = "无章节", 
            level = 0,
            isDeleted = false
        )
        val unclassifiedChapterNode = ChapterLevel2(unclassifiedChapter, mutableListOf())
        unclassifiedChapterNode.children = unclassifiedNotes
        notesGroup.add(unclassifiedChapterNode)
        chapterGroup.add(unclassifiedChapterNode)
    }

    for (chapter in chaptersFromDb) {
        val cNode = ChapterLevel2(chapter, mutableListOf())
        // Notes whose chapter uid matches no stored chapter end up in no group, though they stay
        // in the notes list.
        val childNotes = notesSorted.filter {
            it.note.chapterUid == chapter.id
        }
        if (childNotes.isNotEmpty()) {
            // Every child here has the same chapter uid, so this orders by createTime alone,
            // matching the earlier sort.
            cNode.children = childNotes.sortedWith(
                compareBy({ it.note.chapterUid }, { it.note.createTime })
            )
            notesGroup.add(cNode)
        }
        chapterGroup.add(cNode)
    }

    if (bookId != this.bookId) return
    noteGroups.clear()
    chapterGroups.clear()

    noteGroups.addAll(notesGroup)
    chapterGroups.addAll(chapterGroup)

    // Determine the show type: chosen from the notes on init, otherwise kept
    val newShowType = if (isInit) {
        // On init, a book with no grouped notes shows all chapters; otherwise only chapters that
        // have notes are shown.
        if (notesGroup.isEmpty()) {
            ShowChapterType.SHOW_ALL
        } else {
            ShowChapterType.SHOW_ONLY_NOTE
        }
    } else {
        chapterState.value.showChapter
    }

    chapterState.value = chapterState.value.copy(
        showChapter = newShowType,
        allChapters = chapterGroup,
        chapters = notesGroup,
        notes = notesSorted
    )
}
