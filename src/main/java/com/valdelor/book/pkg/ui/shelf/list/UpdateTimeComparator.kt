/*
 * Sorts book-list links by updateTime, newest first, and puts null times last. A null link throws
 * an exception.
 */
package com.valdelor.book.pkg.ui.shelf.list

import com.valdelor.book.pkg.domain.rel.BookListRel

/**
 * 将书籍按照时间进行排序
 */
class UpdateTimeComparator : Comparator<BookListRel> {
    override fun compare(o1: BookListRel?, o2: BookListRel?): Int {
        return compareValues(o2!!.updateTime, o1!!.updateTime)
    }
}
