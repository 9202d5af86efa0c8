package com.valdelor.book.pkg.domain.note

import android.os.Parcelable
import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.book.pkg.domain.book.Chapter
import com.valdelor.panda.shared.domain.tag.Tag
import kotlinx.android.parcel.Parcelize

/*
 * selectable noteInfo
 */
@Parcelize
data class SelectableNoteInfo(
    val note: Note,
    val book: Book,
    val chapter: Chapter? = null,
    var isChecked: Boolean = false,
    val tags: List<Tag> = listOf()
) : Parcelable
