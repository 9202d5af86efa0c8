/*
 * Holds book and tag string lists, each with a flag for the logic among its entries; all defaults
 * start empty.
 */
package com.valdelor.book.pkg.domain.note

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SimpleNoteFilter(
    val isBookAnd: Boolean = true,//书间逻辑
    val isTagAnd: Boolean = false,//tag间逻辑
    val books: List<String> = listOf(),//书列表
    val tags: List<String> = listOf(),//tag列表
) : Parcelable
