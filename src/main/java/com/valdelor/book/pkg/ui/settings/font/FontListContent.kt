/*
 * Lays out the font settings screen as one lazy column, with the scaffold padding applied, 16dp
 * between items and 24dp of space at the bottom. The header preview comes first, then the entries
 * that fontListItems appends.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun FontListContent(
    paddingValues: PaddingValues,
    fontSize:Int,
    lineHeight:Float,
    onFontSelect: (FontInfo) -> Unit,
    onFontClick: (FontInfo) -> Unit,
    fonts: List<FontInfo>,
    useDefault:Boolean,
    onFontDelete: (FontInfo) -> Unit,
    onFontSizeChange:(Float)->Unit
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        contentPadding = PaddingValues(bottom = 24.dp) // 底部留白
    ) {
        // The header is the column's first item, so font entries start at index 1.
        item { FontHeaderItem(fontSize, lineHeight) }
        // The callbacks are passed in a different order than this function declares them, so match
        // them against fontListItems' parameters when changing either.
        fontListItems(useDefault,fonts,onFontSelect,onFontSizeChange,onFontClick,onFontDelete)
    }
}
