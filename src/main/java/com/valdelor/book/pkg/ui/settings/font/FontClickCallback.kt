/*
 * Small function objects adapt UI events: a font click launches fontClickBlock in the given scope,
 * a slider value becomes an integer size, and a chosen font goes into shared state.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FontClickCallback(private val coroutineScope: CoroutineScope): (FontInfo)->Unit{
    override fun invoke(font:FontInfo) {
        coroutineScope.launch(block = fontClickBlock(font))
    }
}

// 将滑块数值转换为整数字号
class FontSizeSliderCallback(private val onFontSizeChange: (Int) -> Unit): (Float)->Unit{
    /**
     * toInt truncates toward zero, so 14.9 becomes 14.
     */
    override fun invoke(value: Float) {
        onFontSizeChange(value.toInt())
    }
}

// 记录当前操作的字体
class FontStateSetter(private val fontState: MutableState<FontInfo?>): (FontInfo)->Unit{
    override fun invoke(font: FontInfo) {
        fontState.value = font
    }
}
