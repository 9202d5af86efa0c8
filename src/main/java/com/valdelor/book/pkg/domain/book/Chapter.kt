/*
 * Parcelable chapter record tied to a book uid, holding word count, sync timestamps and attached
 * notes.
 */
package com.valdelor.book.pkg.domain.book

import android.os.Parcelable
import com.valdelor.book.pkg.domain.note.Note
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Chapter(
    val id: String,
    val bookUid: String,
    val level: Int,
    val title: String,
    val position: Int,
    val wordCount: Int = 0,
    val isDeleted: Boolean,
    val createTime: Long = 0,
    val updateTime: Long = 0,
    val syncTime: Long = 0,
    var notes: List<Note> = emptyList()
) : Parcelable {

    /**
     * Always level minus one, so level 1 gives depth 0; the setter discards any assignment.
     */
    var itemDepth: Int
        get() = level - 1
        set(value) {}
}
