/*
 * Wraps a top-level chapter as an expandable list group whose children can be filtered by keyword.
 */
package com.valdelor.book.pkg.domain.book

import com.drake.brv.item.ItemExpand as ExpandableItem
import com.drake.brv.item.ItemPosition as ItemPositionSetter

/**
 * @description 一级节点数据类, 存储关联的子节点数据
 */
open class ChapterLevel1(val chapter: Chapter): ExpandableItem, ItemPositionSetter {

    private var subList: List<Chapter> = mutableListOf()

    override var itemGroupPosition: Int = 0
    override var itemPosition: Int = 0

    override var itemExpand: Boolean = true // 当前节点展开

    /**
     * With an empty keyword the full list is returned; otherwise titles match case-insensitively,
     * so "intro" keeps "Introduction".
     */
    override val itemSublist: List<Any?>? // 子节点列表
        get() = if (keyword.isEmpty()) subList else subList.filter { it.title.contains(keyword, true) }

    fun setSubList(list: List<Chapter>) {
        this.subList = list
    }

    var keyword = ""
}
