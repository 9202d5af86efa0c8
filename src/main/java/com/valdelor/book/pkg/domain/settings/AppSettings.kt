/*
 * Primary UI settings, where default picks the PANDA tab and keeps font size 14 and line height
 * 4.0.
 */
package com.valdelor.book.pkg.domain.settings

import com.valdelor.panda.shared.domain.settings.MainTab

data class AppSettings(
    val mainTab: MainTab,
    val fontSize: Int = 14,
    val fontLineHeight: Float = 4.0f,
) {
    companion object {
        fun default() = AppSettings(
            mainTab = MainTab.PANDA
        )
    }
}
