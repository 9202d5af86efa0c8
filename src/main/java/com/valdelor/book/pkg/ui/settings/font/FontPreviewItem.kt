/*
 * Wraps FontSizeAdjuster as a lazy list item, passing size, line height and the select and delete
 * callbacks straight through.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyItemScope.FontPreviewItem(
    fontSize: Int,
    lineHeight:Float,
    onFontSelect: (FontInfo) -> Unit,
    onFontDelete: (FontInfo) -> Unit,

    ) {
    FontSizeAdjuster(fontSize, lineHeight,onFontSelect,onFontDelete)
}
