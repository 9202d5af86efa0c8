/*
 * Holds one note on a book: an excerpt, the reader's thought, favorite and deleted flags, and
 * create, update and sync times. Parcelize generates the Parcelable code.
 */
package com.valdelor.book.pkg.domain.note

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Note(
    val id: String,
    val bookUid: String = "",
    val chapterUid: String?, // 章节
    val note: String = "",   // 摘抄
    val thought: String = "", // 感想
    var isFavorite: Boolean = false, // 收藏
    val isDeleted: Boolean,      // 是否已删除
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long
) : Parcelable {
    companion object {
        /**
         * Returns a filled sample note that has an empty id and bookUid, no chapter and all times
         * zero.
         */
        fun placeholder() = Note(
            "",
            "",
            null,
            "墨菲定律，又译为摩菲定律，原句是：如果有多过一种方式去做某事，而其中一种方式将导致灾难，则必定有人会这样选择。",
            "[概念]墨菲定律", false, false,  0L, 0L, 0L)
    }
}
