/*
 * Parcelable settings row holding a title as a resource id or text, a subtitle, a suffix (chevron
 * by default), a checked flag, a background drawable, a bottom margin and an optional leading Int.
 */
package com.valdelor.book.pkg.widget.options

import android.os.Parcelable

import com.ralnevik.common.base.options.settings.SettingSuffix
import com.ralnevik.common.R

import kotlinx.parcelize.Parcelize

@Parcelize
data class AppOption(
    val titleRes: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val suffix: SettingSuffix = SettingSuffix.CHEVRON,
    val checked: Boolean = false,
    val background: Int = R.drawable.bg_setting_item,
    val bottomMargin: Int = 0,
    val leading: Int? = null
): Parcelable
