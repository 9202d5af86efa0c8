/*
 * Parcelable book widget settings; bookId alone is var, so it can change after construction.
 */
package com.valdelor.book.pkg.domain.widget

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class WidgetBookConfig(
    var bookId: String = "",
    /** 是否显示书名 */
    val showBookName: Boolean = true,
    /** 是否显示背景 */
    val showBackground: Boolean = true,
) : Parcelable
