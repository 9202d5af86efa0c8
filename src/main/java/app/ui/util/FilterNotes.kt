/*
 * Narrows a note list by a SimpleNoteFilter's book ids and tag ids. It always returns a new
 * mutable list, so callers can sort the result without touching the list they passed in.
 */
package app.ui.util

import com.blankj.utilcode.util.LogUtils
import com.valdelor.book.pkg.domain.note.SelectableNoteInfo
import com.valdelor.book.pkg.domain.note.SimpleNoteFilter

fun SimpleNoteFilter.filterNotes(notes: List<SelectableNoteInfo>): List<SelectableNoteInfo> {

    val filteredNotes : MutableList<SelectableNoteInfo> = notes.toMutableList()
    if (notes.isEmpty()) {
        return filteredNotes
    }

    // With neither book ids nor tag ids set, every note passes, still as that copy.
    if (books.isEmpty() && tags.isEmpty()) {
        return filteredNotes
    }

    var tempNotes: List<SelectableNoteInfo> = filteredNotes

    if (books.isNotEmpty()) {
        tempNotes = tempNotes.filter { filteredNote ->
            books.contains(filteredNote.book.id)
        }
    }

    // When isBookAnd is false, the book result is set aside and tag matching runs over all the
    // notes again.
    if (!isBookAnd) {
        tempNotes = filteredNotes
    }

    if (tags.isEmpty()) {
        return tempNotes.toMutableList()
    }

    // In this mode a note passes only if its tag ids include every filter tag: with filter tags
    // {1, 2}, a note tagged {1, 2, 3} passes and a note tagged {1} does not.
    if (isTagAnd) {
        tempNotes = tempNotes.filter {
                filteredNote -> filteredNote.tags.map { it.id }.run { tags.all { this.contains(it) } }
        }
    } else {
        // In this mode one shared tag id is enough for a note to pass.
        tempNotes = tempNotes.filter {
            filteredNote -> filteredNote.tags.any { tag ->
                LogUtils.i("filterNotes ${filteredNote.book.name}" + tag)
                tags.contains(tag.id)
            }
        }
    }

    return tempNotes.toMutableList()
}

/**
 * The callers pass the filter first and sort the result in place.
 */
@JvmName("filterNotesMutable")
fun filterNotes(filter: SimpleNoteFilter, notes: List<SelectableNoteInfo>): MutableList<SelectableNoteInfo> =
    filter.filterNotes(notes).toMutableList()
