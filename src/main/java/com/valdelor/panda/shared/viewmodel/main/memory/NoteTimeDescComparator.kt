/*
 * Orders selectable notes by the creation time of their note, latest first, the reverse of the
 * ascending comparator.
 */
package com.valdelor.panda.shared.viewmodel.main.memory

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import compare.ComparableUtils

class NoteTimeDescComparator : Comparator<SelectableNoteInfo> {
    override fun compare(
        o1: SelectableNoteInfo,
        o2: SelectableNoteInfo
    ): Int {
        // Passing o2 before o1 reverses the ascending order, so later times sort first.
        return ComparableUtils.compareNullable(o2.note.createTime, o1.note.createTime)
    }
}
