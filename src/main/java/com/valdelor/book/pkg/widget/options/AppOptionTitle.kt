/*
 * Parcelable section title holding a title as a resource id or text, plus a top margin.
 */
package com.valdelor.book.pkg.widget.options

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppOptionTitle(
    val titleRes: Int = 0,
    val title: String = "",
    val topMargin: Int = 0
): Parcelable
