package com.valdelor.book.pkg.domain.note.comment

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 书摘评论。
 */
@Parcelize
data class NoteComment(
    val id: String, // 评论ID
    val noteId: String, // 书摘ID
    val comment: String, // 评论
    var isFavorite: Boolean = false, // 是否喜欢
    val isDeleted: Boolean, // 是否删除
    val createTime: Long, // 创建时间
    val updateTime: Long, // 修改时间
    val syncTime: Long, // 同步时间
) : Parcelable
