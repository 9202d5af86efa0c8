/*
 * A parcelable settings row model whose title can come from a string resource or from plain text.
 */
package com.ralnevik.common.base.options

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import com.ralnevik.common.R
import com.ralnevik.common.base.options.settings.SettingSuffix
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppOption(
    @StringRes val titleRes: Int = 0,
    val title: String = "",
    val subtitle: String = "",
    val suffix: SettingSuffix = SettingSuffix.CHEVRON,
    val checked: Boolean = false,
    val background: Int = R.drawable.bg_setting_item,
    val bottomMargin: Int = 0,
    @DrawableRes val leading: Int? = null
) : Parcelable {
    // The string resource wins over the plain title when set
    val displayTitle: String
        get() = if (titleRes != 0) StringUtils.getString(titleRes) else title
}
