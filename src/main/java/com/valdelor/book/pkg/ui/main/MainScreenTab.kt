/*
 * Pairs a MainTab with the title and drawable icon shown for it.
 */
package com.valdelor.book.pkg.ui.main

import androidx.annotation.DrawableRes
import com.valdelor.panda.shared.domain.settings.MainTab

internal data class MainScreenTab(
    val tab: MainTab,
    val title: String,
    @DrawableRes
    val icon: Int,
)
