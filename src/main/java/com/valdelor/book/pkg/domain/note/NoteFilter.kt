/*
 * Carries the note filter choices: selected books and tags, each with its own Boolean flag.
 * Parcelize makes it Parcelable.
 */
package com.valdelor.book.pkg.domain.note

import android.os.Parcelable

import com.valdelor.book.pkg.domain.book.Book
import com.valdelor.panda.shared.domain.tag.Tag

import kotlinx.android.parcel.Parcelize

@Parcelize
data class NoteFilter(
    val isBookAnd: Boolean = true,
    val isTagAnd: Boolean = false,
    val books: List<Book> = listOf(),
    val tags: List<Tag> = listOf(),
) : Parcelable
