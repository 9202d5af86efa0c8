/*
 * Holds a note count for either a tag or the favorites entry.
 */
package com.valdelor.book.pkg.domain.tag

import com.valdelor.panda.shared.domain.tag.Tag

data class TagWithNoteInfo(
    val count: Int,
    val tag: Tag? = null,
    val isFavorite: Boolean = false
) {
    fun name(): String {
        // A null tag yields the fixed favorites label, whatever isFavorite holds.
        return tag?.name ?: "❤️ 收藏"
    }
}
