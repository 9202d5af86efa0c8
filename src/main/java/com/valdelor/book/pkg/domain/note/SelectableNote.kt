package com.valdelor.book.pkg.domain.note

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/*
 * selectable Note
 */
@Parcelize
data class SelectableNote(
    val note: Note,
    var isChecked: Boolean = false
) : Parcelable
