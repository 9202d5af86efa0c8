/*
 * Orders note–tag relations by ascending position, and NoteDetailViewModel uses it to sort loaded
 * tags.
 */
package com.valdelor.book.pkg.ui.notedetail

import com.valdelor.book.pkg.domain.rel.NoteTagRel

class NoteTagRelPositionComparator: Comparator<NoteTagRel> {
    override fun compare(o1: NoteTagRel, o2: NoteTagRel): Int {
        return compareValues<Int>(o1.position, o2.position)
    }
}
