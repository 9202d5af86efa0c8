/*
 * Orders tag entries for the notes tag list.
 */
package com.valdelor.book.pkg.ui.tag.note

import com.valdelor.book.pkg.domain.tag.TagWithNoteInfo

// Orders by tag name, descending
class TagNameComparator : Comparator<TagWithNoteInfo> {
    override fun compare(
        o1: TagWithNoteInfo,
        o2: TagWithNoteInfo
    ): Int {
        // Swapping o2 and o1 reverses the order. compareValues ranks null lowest, so an entry
        // without a tag sorts last.
        return compareValues(o2.tag?.name, o1.tag?.name)
    }
}
