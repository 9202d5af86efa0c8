/*
 * Parcelable data class holding one note–tag link with its position, deleted flag, and create,
 * update and sync times.
 */
package com.valdelor.book.pkg.domain.rel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoteTagRel(
    val noteId: String,
    val tagId: String,
    val position: Int,
    val isDeleted: Boolean,
    val createTime: Long,
    val updateTime: Long,
    val syncTime: Long
) : Parcelable
