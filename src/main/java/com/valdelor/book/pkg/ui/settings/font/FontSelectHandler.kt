/*
 * Both handlers first clear the shared selected-font state, which closes the dialog tied to it,
 * and then act on the font.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.runtime.MutableState

class FontSelectHandler(private val selectedFont : MutableState<FontInfo?>,private val onFontSelect: (FontInfo) -> Unit):(FontInfo)->Unit{
    override fun invoke(font: FontInfo) {
        selectedFont.value = null
        // Fonts that are already selected are not passed to onFontSelect.
        if (!font.isSelected) {
            onFontSelect(font)
        }
    }
}

// 关闭弹窗后执行字体操作
class FontActionHandler(private val selectedFont : MutableState<FontInfo?>,private val onAction: (FontInfo) -> Unit):(FontInfo)->Unit{
    override fun invoke(font: FontInfo) {
        selectedFont.value = null
        onAction(font)
    }
}
