/*
 * Orders tags by ascending update time. Both arguments must be non-null, or the non-null
 * assertions throw.
 */
package com.valdelor.book.pkg.ui.share.note

import com.valdelor.panda.shared.domain.tag.Tag

class UpdateTimeComparator : Comparator<Tag> {
    override fun compare(o1: Tag?, o2: Tag?): Int {
        return compareValues(o1!!.updateTime, o2!!.updateTime)
    }
}
