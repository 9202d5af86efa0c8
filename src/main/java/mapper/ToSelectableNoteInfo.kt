/*
 * Turns a stored note, with its book, chapter, tags and images, into the domain
 * SelectableNoteInfo, and converts note and image rows between table and domain form. Deleted tags
 * and images are dropped, and images are ordered by NoteImageComparator. Writing a note back with
 * toNoteData stamps its update time.
 */
package mapper

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import ordering.NoteImageComparator
import app.reading.RelNoteWithBook
import com.valdelor.panda.shared.domain.note.NoteImage
import app.data.table.NoteImageTable
import com.valdelor.panda.shared.domain.note.Note
import com.valdelor.panda.shared.helper.TimeUtils
import app.data.table.NoteTable
import app.data.table.ChapterTable
import com.valdelor.panda.shared.domain.chapter.Chapter
import com.valdelor.book.pkg.data.db.mapper.toDomain

fun RelNoteWithBook.toSelectableNoteInfo(): SelectableNoteInfo {
    val tags = tags
    // Deleted tags are removed from the mutable list the relation's tags property returns, before
    // they are mapped.
    tags.removeAll { it.isDeleted }
    val note = note.toNote()
    val book = book.toBook()
    val chapter = chapter?.toChapter()
    val tagList = tags.map { it.toDomain() }
    val imageComparator = NoteImageComparator()
    // Only images that are not deleted are kept, ordered by NoteImageComparator, then mapped.
    val imageList = images
        .filter { !it.isDeleted }
        .sortedWith { first, second -> imageComparator.compare(first, second) }
        .map { it.toNoteImage() }
    return SelectableNoteInfo(
        note = note,
        book = book,
        chapter = chapter,
        tags = tagList,
        images = imageList
    )
}

/**
 * The arguments are positional, so their order must match NoteImage's constructor.
 */
fun NoteImageTable.toNoteImage(): NoteImage {
    return NoteImage(
        id,
        noteId,
        fileName,
        position,
        width,
        height,
        mimeType,
        fileSize,
        isDeleted,
        createTime,
        updateTime,
        syncTime
    )
}

fun Note.toNoteData(): NoteTable {
    // updateTime is always set to now, while create and sync times are copied.
    val now = TimeUtils.currentTimeMillis()
    return NoteTable(
        bookUid = bookUid,
        chapterUid = chapterUid,
        note = note,
        thought = thought,
        id = id,
        page = page,
        isFavorite = isFavorite,
        isDeleted = isDeleted,
        createTime = createTime,
        updateTime= now,
        syncTime = syncTime
    )
}

/**
 * The arguments are positional, in Note's constructor order.
 */
fun NoteTable.toNote(): Note {
    return Note(
        id,
        bookUid,
        chapterUid,
        note,
        thought,
        page,
        isFavorite,
        isDeleted,
        createTime,
        updateTime,
        syncTime
    )
}

