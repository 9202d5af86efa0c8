package com.ralnevik.common.base.options

import android.os.Parcelable
import androidx.annotation.StringRes
import com.blankj.utilcode.util.StringUtils
import kotlinx.parcelize.Parcelize

/**
 * titleRes 0 means unset, as no resource has id 0; displayTitle resolves again on each read.
 */
@Parcelize
data class AppOptionDesc(
    @StringRes val titleRes: Int = 0,
    val title: String = "",
    val bottomMargin: Int = 0,
) : Parcelable {
    // The string resource wins over the plain title when set
    val displayTitle: String
        get() = if (titleRes != 0) StringUtils.getString(titleRes) else title
}
