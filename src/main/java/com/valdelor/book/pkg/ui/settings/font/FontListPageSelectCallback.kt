/*
 * Callbacks for the font list page: returning a picked font to the previous screen, importing a
 * file from an activity result, and applying a font.
 */
package com.valdelor.book.pkg.ui.settings.font

import androidx.activity.result.ActivityResult
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FontListPageSelectCallback(private val navController: NavHostController, private val onSuccess:()->Unit): (FontInfo)->Unit{
    override fun invoke(font:FontInfo) {
        // Stores the name under font_name in the previous back stack entry's saved state; with no
        // previous entry nothing is stored, but onSuccess still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set("font_name",font.fontName)
        onSuccess()
    }
}

// 处理选择字体文件的结果
class FontFileResultCallback(private val coroutineScope: CoroutineScope, private val viewModel: FontListViewModel): (ActivityResult)->Unit{
    override fun invoke(result: ActivityResult) {
        coroutineScope.launch(block = fontImportBlock(result, viewModel))
    }
}

// 应用字体，“跟随系统”对应空字体名
class FontApplyCallback(private val viewModel: FontListViewModel, private val appliedFontName: MutableState<String>): (FontInfo)->Unit{
    override fun invoke(font: FontInfo) {
        val fontName = font.fontName
        // The system-default entry maps to an empty name for the view model, while appliedFontName
        // keeps the label as shown.
        viewModel.selectFont(if (fontName == "跟随系统") "" else fontName)
        appliedFontName.value = fontName
    }
}
