package com.valdelor.book.pkg.ui.theme

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The title of a theme-market tab, in Text's default style; ThemeMarketTitleContent draws it.
 */
@Composable
fun ThemeMarketTabTitle(tab: ThemeMarketTab) {
    Text(tab.title)
}
