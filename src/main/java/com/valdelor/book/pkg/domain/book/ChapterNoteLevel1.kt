/*
 * Groups selectable notes under a chapter as an expandable list item, expanded by default.
 */
package com.valdelor.book.pkg.domain.book

import com.valdelor.book.pkg.domain.note.SelectableNote
import com.drake.brv.item.ItemExpand as ExpandableItem
import com.drake.brv.item.ItemPosition as ItemPositionSetter

/**
 * Equality and hashCode depend only on chapter, because the position fields and children are
 * declared outside the constructor.
 */
data class ChapterNoteLevel1(val chapter: Chapter): ExpandableItem, ItemPositionSetter {

    override var itemGroupPosition: Int = 0
    override var itemPosition: Int = 0
    override var itemExpand: Boolean = true

    private var mChildrenList: List<SelectableNote> = mutableListOf()

    override val itemSublist: List<Any>
        get() = mChildrenList

    fun setSubList(list: List<SelectableNote>) {
        this.mChildrenList = list
    }

    val notes
        get() = mChildrenList
}
