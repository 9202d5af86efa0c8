/*
 * Orders selectable notes by the creation time of their note, earliest first.
 */
package com.valdelor.panda.shared.viewmodel.main.memory

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo
import compare.ComparableUtils

class NoteTimeAscComparator : Comparator<SelectableNoteInfo> {
    override fun compare(
        o1: SelectableNoteInfo,
        o2: SelectableNoteInfo
    ): Int {
        // How null creation times are ordered is decided entirely by compareNullable.
        return ComparableUtils.compareNullable(o1.note.createTime, o2.note.createTime)
    }
}
