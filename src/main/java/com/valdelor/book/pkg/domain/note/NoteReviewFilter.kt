/*
 * Bundles a NoteOrderType with a NoteFilter into one value that can pass through a Parcel.
 */
package com.valdelor.book.pkg.domain.note

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import com.valdelor.panda.shared.domain.note.NoteOrderType

@Parcelize
data class NoteReviewFilter(
    val orderType: NoteOrderType,
    val filter: NoteFilter
) : Parcelable
