/*
 * Copies the picked .ttf and .otf files into the font directory, skipping names already in the
 * view model's list or already copied in this batch. It then puts the new entries at the front of
 * the list and saves the list.
 */
package com.valdelor.book.pkg.ui.settings.font

import java.io.File
import util.helper.PathHelper
import com.blankj.utilcode.util.FileUtils

class AddFontAction(
    private val filePath: List<String>,
    private val viewModel: FontListViewModel
) {
    operator fun invoke() {
        // 对重复的字体不处理
        val fontList = mutableListOf<String>()
        filePath.forEach { path ->
            val fontDir = PathHelper.getFontDir()
            // Commas are removed before both the duplicate check and the copy target, so "a,b.ttf"
            // is stored and listed as "ab.ttf".
            val fileName = FileUtils.getFileName(path).replace(",", "")
            // 仅支持 ttf & otf 字体文件
            if (fileName.endsWith("ttf", true) ||
                fileName.endsWith("otf", true)) {
                // 如果已经存在同名字体则跳过
                if (viewModel.fontItems.value.any { it.fontName == fileName } || fileName in fontList) return@forEach
                FileUtils.copy(path, "$fontDir${File.separator}$fileName")
                fontList += fileName
            }
        }

        // 将字体添加到UI列表
        viewModel._fontItems.value = fontList.map { FontInfo(it, false) } + viewModel.fontItems.value
        viewModel.saveFontList()
    }
}
