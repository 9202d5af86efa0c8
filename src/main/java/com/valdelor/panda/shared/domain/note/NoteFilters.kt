/*
 * Narrows notes by favourite and reviewed toggles, then by chosen book and tag ids. Both public
 * entry points reduce their filter to id sets and call the private matcher, which matches books
 * and tags separately and then intersects or unites the two results.
 */
package com.valdelor.panda.shared.domain.note

import com.valdelor.panda.shared.helper.ContentChecks

object NoteFilters {

    fun filterNotes(notes: List<SelectableNoteInfo>, filter: NoteFilter): MutableList<SelectableNoteInfo> =
        filterNotes(filterByToggles(notes, filter), filter.books.map { it.id }.toSet(), filter.tags.map { it.id }.toSet(), filter.isBookAnd, filter.isTagAnd)

    /** The favourite-only and reviewed-only toggles; a reviewed note holds a thought (the remark the memory page saves). */
    fun filterByToggles(notes: List<SelectableNoteInfo>, filter: NoteFilter): List<SelectableNoteInfo> =
        notes.filter { (!filter.favoriteOnly || it.note.isFavorite) && (!filter.reviewedOnly || it.note.thought.isNotEmpty()) }

    /** A widget's filter holds the book and tag ids themselves. */
    fun filterNotes(filter: SimpleNoteFilter, notes: List<SelectableNoteInfo>): MutableList<SelectableNoteInfo> =
        filterNotes(notes, filter.books.toSet(), filter.tags.toSet(), filter.isBookAnd, filter.isTagAnd)

    /**
     * Tags match all selected ids when isTagAnd, else any: for tags {t1,t2}, a note with t1 only
     * passes OR but not AND.
     */
    private fun filterNotes(
        notes: List<SelectableNoteInfo>, bookIds: Set<String>, tagIds: Set<String>, isBookAnd: Boolean, isTagAnd: Boolean,
    ): MutableList<SelectableNoteInfo> {
        val filteredNotes = notes.toMutableList()
        // No notes, or no book and no tag ids, returns every input note in a fresh list.
        if (notes.isEmpty() || bookIds.isEmpty() && tagIds.isEmpty()) {
            return filteredNotes
        }

        val resultByBooks = if (bookIds.isEmpty()) {
            filteredNotes
        } else {
            val resultByBooks = filteredNotes.filter { bookIds.contains(it.book.id) }
            resultByBooks.toMutableList()
        }
        // no tag selected
        if (tagIds.isEmpty()) {
            return resultByBooks
        }

        val resultByTags = if(isTagAnd) {
            filteredNotes.filter { item -> tagIds.all{ item.tags.map{tag->tag.id}.contains(it) } }.toMutableSet()
        }else{
            filteredNotes.filter { item ->
                item.tags.any { tag ->
                    ContentChecks.validateContent("filterNotes ${item.book.name}$tag")
                    tagIds.contains(tag.id)
                }
            }.toMutableSet()
        }

        // book and tag matches are combined by intersection (AND) or union (OR)
        val result = if(isBookAnd || bookIds.isEmpty()){
            // With no books chosen every note is in resultByBooks, so intersecting leaves just the
            // tag matches.
            resultByBooks.intersect(resultByTags)
        }
        else{
            // Books {b1}, tags {t1}: notes in b1 plus notes anywhere tagged t1.
            resultByBooks.union(resultByTags)
        }
        return result.toMutableList()
    }
}
