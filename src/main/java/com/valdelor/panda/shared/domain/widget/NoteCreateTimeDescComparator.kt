/*
 * Orders selectable notes newest first by passing b before a to compareValues on each note's
 * createTime.
 */
package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

internal class NoteCreateTimeDescComparator : Comparator<SelectableNoteInfo> {
    override fun compare(a: SelectableNoteInfo, b: SelectableNoteInfo): Int =
        compareValues(b.note.createTime, a.note.createTime)
}
