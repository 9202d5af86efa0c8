@file:JvmName("NoteFilterKt")

package com.valdelor.book.pkg.domain.note

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.valdelor.book.pkg.R

/**
 * Returns a new mutable list and never changes the input; with no books and no tags, every note
 * passes.
 */
fun SimpleNoteFilter.filterNotes(notes: List<SelectableNoteInfo>): List<SelectableNoteInfo> {

    val filteredNotes : MutableList<SelectableNoteInfo> = notes.toMutableList()
    if (notes.isEmpty()) {
        return filteredNotes
    }

    if (books.isEmpty() && tags.isEmpty()) {
        return filteredNotes
    }

    var tempNotes: List<SelectableNoteInfo> = filteredNotes

    if (books.isNotEmpty()) {
        tempNotes = tempNotes.filter { filteredNote ->
            books.contains(filteredNote.book.id)
        }
    }

    if (!isBookAnd) {
        tempNotes = filteredNotes
    }

    if (tags.isEmpty()) {
        return tempNotes.toMutableList()
    }

    // AND: the note's tag ids must include every filter tag; extra tags on the note are allowed.
    if (isTagAnd) {
        tempNotes = filteredNotes.filter {
                filteredNote -> filteredNote.tags.map { it.id }.run { tags.all { this.contains(it) } }
        }
    } else {
        // OR: one matching tag is enough, so a note with no tags never passes.
        tempNotes = filteredNotes.filter {
            filteredNote -> filteredNote.tags.any { tag ->
                LogUtils.i("filterNotes ${filteredNote.book.name}" + tag)
                tags.contains(tag.id)
            }
        }
    }

    return tempNotes.toMutableList()
}

fun NoteOrderType.title() : String {
    return when (this) {
        NoteOrderType.TIME_ASC -> StringUtils.getString(R.string.order_past_to_now)
        NoteOrderType.TIME_DESC -> StringUtils.getString(R.string.order_now_to_past)
        NoteOrderType.RANDOM -> StringUtils.getString(R.string.random)
    }
}
