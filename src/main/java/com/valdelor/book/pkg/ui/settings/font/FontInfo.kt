package com.valdelor.book.pkg.ui.settings.font

/**
 * isSelected drives the row's checkbox state in FontCellBinder.
 */
data class FontInfo(val fontName: String, val isSelected: Boolean)
