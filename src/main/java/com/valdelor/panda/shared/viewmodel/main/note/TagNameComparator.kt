/*
 * Orders tag list items by tag name, descending.
 */
package com.valdelor.panda.shared.viewmodel.main.note

import com.valdelor.panda.shared.domain.tag.TagWithNoteInfo
import java.util.Comparator

/**
 * 标签列表排序比较器：按标签名降序（null 排在末尾）。
 */
internal class TagNameComparator : Comparator<TagWithNoteInfo> {
    /**
     * Swapped arguments reverse the order; null names rank lowest, so they sort last: b, a, null.
     */
    override fun compare(
        o1: TagWithNoteInfo,
        o2: TagWithNoteInfo
    ): Int = compareValues(o2.tag?.name, o1.tag?.name)
}
