/*
 * Holds one serializable note tied to a book and an optional chapter, with page -1 meaning no
 * page.
 */
package com.valdelor.panda.shared.domain.note

import kotlinx.serialization.Serializable

@Serializable
data class Note(
    val id: String,
    val bookUid: String = "",
    val chapterUid: String?,
    val note: String = "",
    val thought: String = "",
    val page: Int = -1,
    var isFavorite: Boolean = false,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long
) {
    /**
     * True for any page other than the default -1.
     */
    val hasPage: Boolean
        get() = this.page != -1
    /**
     * Gives an empty string when there is no page; page 12 gives "第 12 页".
     */
    val pageDetail: String
        get() = if (page == -1) "" else "第 $page 页"

    companion object {
        /**
         * Builds a note with an empty id, no chapter and all timestamps at 0.
         */
        fun sample() = Note(
            "",
            "",
            null,
            "墨菲定律，又译为摩菲定律，原句是：如果有多过一种方式去做某事，而其中一种方式将导致灾难，则必定有人会这样选择。",
            "[概念]墨菲定律",
            createTime = 0,
            updateTime = 0,
            syncTime = 0,
            isDeleted = false,
        )
    }
}
