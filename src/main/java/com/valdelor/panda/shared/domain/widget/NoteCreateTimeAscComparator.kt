/*
 * Orders selectable notes by their note's createTime, so the earliest created note sorts first.
 */
package com.valdelor.panda.shared.domain.widget

import com.valdelor.panda.shared.domain.note.SelectableNoteInfo

// 按笔记创建时间升序排序
internal class NoteCreateTimeAscComparator : Comparator<SelectableNoteInfo> {
    override fun compare(a: SelectableNoteInfo, b: SelectableNoteInfo): Int =
        compareValues(a.note.createTime, b.note.createTime)
}
