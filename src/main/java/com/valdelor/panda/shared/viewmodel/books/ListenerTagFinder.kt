/*
 * Returns the first tag whose id matches, or null if none does.
 */
package com.valdelor.panda.shared.viewmodel.books

import com.valdelor.panda.shared.domain.tag.Tag

// 筛选当前选择的Tag
internal fun findListenedTag(tags: List<Tag>, tagId: String): Tag? {
    return tags.firstOrNull { it.id == tagId }
}
