/*
 * Loads a saved note by id together with its book, chapter, ordered tags and images. It rebuilds
 * the chapter tree from the book's flat chapter list. Then it publishes everything as one note
 * state.
 */
package com.valdelor.panda.shared.viewmodel.note

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import com.valdelor.panda.shared.domain.tag.TagType
import com.valdelor.panda.shared.helper.ContentChecks
import app.widget.AppUtils

internal suspend fun NoteDetailViewModel.initWithNoteBody(id: String) {
    val note = noteRepository.getNoteById(id)
    // A missing note or book calls showToast and returns early, leaving _noteInfo and _chapters
    // unchanged.
    if (note == null) {
        showToast("笔记不存在")
        return
    }
    val book = findBook(note.bookUid)
    if (book == null) {
        showToast("书籍不存在")
        return
    }
    val chapters = chapterRepository.getBookChapter(note.bookUid)
    // A null chapterUid or an id missing from the flat list gives a null chapter.
    val chapter = note.chapterUid?.let { chapters.find { ch -> ch.id == it } }
    _chapters.value = AppUtils.buildChapterTree(chapters)
    ContentChecks.validateContent("initWithNote: ${chapters.size}: ${_chapters.value.size}")

    // Links are sorted by position, and mapNotNull drops links whose tag is not found.
    val tags = noteTagRepository.getNoteTagRelsByNoteId(id)
        .sortedBy { it.position }
        .mapNotNull { rel -> appTagViewModel.getTagById(TagType.NOTE, rel.tagId) }

    val images = noteRepository.getNoteImages(id)

    // State is assigned once, after all loads finish.
    _noteInfo.value = SelectableNoteInfo(
        note = note,
        book = book,
        chapter = chapter,
        tags = tags,
        images = images
    )
}
